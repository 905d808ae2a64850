/*
 * Holds one measurement as a Double value paired with a unit string; Jackson skips unknown JSON
 * properties when reading it instead of failing.
 */
package com.ralrenor.utec.threed.network.model.saveDraftRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SecondFloorHeightRequestThreeD {

    private Double value;
    private String unit;
    /**
     * Jackson uses this empty constructor to create the object before calling the setters.
     */
    public SecondFloorHeightRequestThreeD() {}



    public String getUnit() {
        return this.unit;
    }

    public Double getValue() {
        return this.value;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setValue(final Double value) {
        this.value = value;
    }



    public SecondFloorHeightRequestThreeD(final Double value, final String unit) {
        this.value = value;
        this.unit = unit;
    }

    public String toString() {
        return "SecondFloorHeightRequestThreeD(value=" + this.getValue() + ", unit=" + this.getUnit() + ")";
    }

}
