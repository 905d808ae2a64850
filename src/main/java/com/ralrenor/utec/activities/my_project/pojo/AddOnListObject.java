/*
 * Plain holder of id, name, status and a colourCode with a fixed default.
 */
package com.ralrenor.utec.activities.my_project.pojo;

public class AddOnListObject {


    public int id;
    public String name;
    public String status;
    public String colourCode = "#67677D";
}
