/*
 * Holds four string lists for roof, entrance, elements and material, read from JSON by Jackson 1.x
 * with unknown keys skipped. It implements Serializable, and its own fields can be written because
 * ArrayList and String are both serializable. The fields are public and can also be reached
 * through getters and setters, which store the given list reference.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class SummaryStyleQuizDetailedReport implements Serializable {
    /**
     * A key missing from the JSON leaves its list null, not empty, so check for null before
     * iterating.
     */
    public ArrayList<String> roof;
    public ArrayList<String> entrance;
    public ArrayList<String> elements;
    public ArrayList<String> material;

    public ArrayList<String> getElements() {
        return this.elements;
    }

    public ArrayList<String> getEntrance() {
        return this.entrance;
    }

    public ArrayList<String> getMaterial() {
        return this.material;
    }

    public ArrayList<String> getRoof() {
        return this.roof;
    }

    public void setElements(ArrayList<String> elements) {
        this.elements = elements;
    }

    public void setEntrance(ArrayList<String> entrance) {
        this.entrance = entrance;
    }

    public void setMaterial(ArrayList<String> material) {
        this.material = material;
    }

    public void setRoof(ArrayList<String> roof) {
        this.roof = roof;
    }

    /**
     * Prints the lists in field order: roof, entrance, elements, material.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SummaryStyleQuizDetailedReport(roof=");
        builder.append(this.getRoof());
        builder.append(", entrance=");
        builder.append(this.getEntrance());
        builder.append(", elements=");
        builder.append(this.getElements());
        builder.append(", material=");
        builder.append(this.getMaterial());
        builder.append(')');
        return builder.toString();
    }
}
