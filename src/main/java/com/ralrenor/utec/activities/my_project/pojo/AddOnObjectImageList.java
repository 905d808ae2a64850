/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.ralrenor.utec.activities.my_project.pojo;

public class AddOnObjectImageList {
}
