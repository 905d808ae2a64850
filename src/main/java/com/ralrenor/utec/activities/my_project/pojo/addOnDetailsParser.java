/*
 * Wraps a list of AddOnStatus entries that starts empty rather than null.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import java.util.ArrayList;

public class addOnDetailsParser {

    public ArrayList<AddOnStatus> addOnList = new ArrayList<>();
}
