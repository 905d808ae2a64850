/*
 * Holds one measurement as a Double value paired with a unit string, built either empty and filled
 * through setters or in one step by the two-argument constructor.
 */
package com.ralrenor.utec.threed.network.model.saveDraftRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ThirdFloorHeightRequestThreeD {

    private Double value;
    private String unit;
    public ThirdFloorHeightRequestThreeD() {}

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

    /**
     * Neither value nor unit is checked; a null in either is stored as given and prints as null in
     * toString.
     */
    public ThirdFloorHeightRequestThreeD(final Double value, final String unit) {
        this.value = value;
        this.unit = unit;
    }

    public String toString() {
        return "ThirdFloorHeightRequestThreeD(value=" + this.getValue() + ", unit=" + this.getUnit() + ")";
    }

}
