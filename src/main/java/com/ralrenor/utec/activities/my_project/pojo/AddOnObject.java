/*
 * Holds an add-on name and an image string list that starts empty.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import java.util.ArrayList;

public class AddOnObject {

    public String addon_name;
    public ArrayList<String> addon_image = new ArrayList<>();
}
