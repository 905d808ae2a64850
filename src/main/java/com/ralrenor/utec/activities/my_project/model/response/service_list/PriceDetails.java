/*
 * Serializable bean of four optional values (floors, pincode, plotArea and plotAreaUnit) read from
 * JSON with unknown keys skipped. Its accessors only read and write the public fields.
 */
package com.ralrenor.utec.activities.my_project.model.response.service_list;

import com.android.tools.r8.AppHelpers;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or retyping a field stops older serialized instances from reading back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceDetails implements Serializable {
    public String floors;
    public Long pincode;
    public String plotArea;
    public String plotAreaUnit;

    public String getFloors() {
        return floors;
    }

    public Long getPincode() {
        return pincode;
    }

    public String getPlotArea() {
        return plotArea;
    }

    public String getPlotAreaUnit() {
        return plotAreaUnit;
    }

    public void setFloors(final String floors) {
        this.floors = floors;
    }

    public void setPincode(final Long pincode) {
        this.pincode = pincode;
    }

    public void setPlotArea(final String plotArea) {
        this.plotArea = plotArea;
    }

    public void setPlotAreaUnit(final String plotAreaUnit) {
        this.plotAreaUnit = plotAreaUnit;
    }

    /**
     * Appends each field in declaration order after the class name. For example, floors "2",
     * pincode 560001, plotArea "1200" and unit "sqft" give PriceDetails(floors=2, pincode=560001,
     * plotArea=1200, plotAreaUnit=sqft).
     */
    @Override
    public String toString() {
        return AppHelpers.createStringBuilderFromString("PriceDetails(floors=").append(this.getFloors()).append(", pincode=").append(this.getPincode()).append(", plotArea=").append(this.getPlotArea()).append(", plotAreaUnit=").append(this.getPlotAreaUnit()).append(")").toString();
    }

    public PriceDetails(final String floors, final Long pincode, final String plotArea, final String plotAreaUnit) {
        this.floors = floors;
        this.pincode = pincode;
        this.plotArea = plotArea;
        this.plotAreaUnit = plotAreaUnit;
    }

    /**
     * Leaves all four fields null. Jackson needs this no-argument constructor to create the object
     * before assigning properties, because the four-argument one has no JsonProperty names.
     */
    public PriceDetails() {

    }
}
