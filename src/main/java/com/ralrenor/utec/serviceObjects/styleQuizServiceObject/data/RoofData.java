/*
 * Holds four integer values, one per roof form, read from JSON by Jackson 1.x with unknown keys
 * skipped. A missing key leaves its value at 0, so callers see zero and absent as the same.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class RoofData {
    private int flat;
    private int sloped;
    private int composite;
    private int freeForm;

    public int getComposite() {
        return this.composite;
    }

    public int getFlat() {
        return this.flat;
    }

    public int getFreeForm() {
        return this.freeForm;
    }

    public int getSloped() {
        return this.sloped;
    }

    public void setComposite(int composite) {
        this.composite = composite;
    }

    public void setFlat(int flat) {
        this.flat = flat;
    }

    public void setFreeForm(int freeForm) {
        this.freeForm = freeForm;
    }

    public void setSloped(int sloped) {
        this.sloped = sloped;
    }


    /**
     * Prints in field declaration order, e.g. new RoofData(2, 0, 1, 0) gives "RoofData(flat=2,
     * sloped=0, composite=1, freeForm=0)".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RoofData(flat=");
        builder.append(this.getFlat());
        builder.append(", sloped=");
        builder.append(this.getSloped());
        builder.append(", composite=");
        builder.append(this.getComposite());
        builder.append(", freeForm=");
        builder.append(this.getFreeForm());
        builder.append(')');
        return builder.toString();
    }

    /**
     * All four parameters are int, in the order flat, sloped, composite, freeForm, so a swapped
     * argument compiles without error.
     */
    public RoofData(int flat, int sloped, int composite, int freeForm) {
        this.flat = flat;
        this.sloped = sloped;
        this.composite = composite;
        this.freeForm = freeForm;
    }

    /**
     * Jackson needs this constructor to create the object before it applies the setters.
     */
    public RoofData() {
    }
}
