/*
 * Pairs a Boolean isCheck, which may be null, with a category name, and its only constructor
 * requires both values.
 */
package com.ralrenor.utec.activities.my_project.pojo;

public class AddOnsCategory {

    public Boolean isCheck;
    public String addOnsCategoryName;
    public AddOnsCategory (Boolean isCheck,String name){
        this.isCheck=isCheck;
        this.addOnsCategoryName=name;
    }
}
