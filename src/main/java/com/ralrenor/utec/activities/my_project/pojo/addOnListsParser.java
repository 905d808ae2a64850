/*
 * Wraps a list of AddOnObject entries that starts empty rather than null.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import java.util.ArrayList;

public class addOnListsParser {

    public ArrayList<AddOnObject> addons = new ArrayList<>();
}
