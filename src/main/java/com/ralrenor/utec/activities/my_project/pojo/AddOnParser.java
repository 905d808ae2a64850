/*
 * Holds a list of AddOnListObject entries, initialised empty rather than null.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import java.util.ArrayList;

public class AddOnParser {

    public ArrayList<AddOnListObject> addOnList=new ArrayList<>();
}
