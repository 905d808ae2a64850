/*
 * Maps one estimate object read from JSON with Gson: a name, a date string, an integer amount and
 * a list of phases.
 */
package com.ralrenor.utec.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data
{

    @SerializedName("estimateName")
    @Expose
    private String estimateName;
    @SerializedName("estimateDate")
    @Expose
    private String estimateDate;
    /**
     * Integer, so a missing or JSON-null amount stays null instead of 0.
     */
    @SerializedName("estimateAmount")
    @Expose
    private Integer estimateAmount;
    /**
     * Stays null, not an empty list, when the JSON has no phase key, so callers must check for
     * null before iterating.
     */
    @SerializedName("phase")
    @Expose
    private List<Phase> phase = null;

    public Integer getEstimateAmount() {
        return estimateAmount;
    }

    public String getEstimateDate() {
        return estimateDate;
    }

    public String getEstimateName() {
        return estimateName;
    }

    public List<Phase> getPhase() {
        return phase;
    }

    public void setEstimateAmount(Integer estimateAmount) {
        this.estimateAmount = estimateAmount;
    }

    public void setEstimateDate(String estimateDate) {
        this.estimateDate = estimateDate;
    }

    public void setEstimateName(String estimateName) {
        this.estimateName = estimateName;
    }

    public void setPhase(List<Phase> phase) {
        this.phase = phase;
    }
}
