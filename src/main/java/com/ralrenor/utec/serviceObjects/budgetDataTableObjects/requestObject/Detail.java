/*
 * Carries two string values, area and totalEstimation, as the detail part of the budget data table
 * request, and Gson maps each one to the JSON key named in its SerializedName annotation.
 */
package com.ralrenor.utec.serviceObjects.budgetDataTableObjects.requestObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {

    @SerializedName("area")
    @Expose
    private String area;
    /**
     * This is typed as String, so nothing here parses it as a number or checks its format.
     */
    @SerializedName("totalEstimation")
    @Expose
    private String totalEstimation;

    public String getArea() {
        return area;
    }

    public String getTotalEstimation() {
        return totalEstimation;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setTotalEstimation(String totalEstimation) {
        this.totalEstimation = totalEstimation;
    }
}
