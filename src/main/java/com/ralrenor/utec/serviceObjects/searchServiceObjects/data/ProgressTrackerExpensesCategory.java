/*
 * Holds an expense category for Gson: an id, a name and a list of stages, read and written through
 * plain getters and setters with no extra logic.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgressTrackerExpensesCategory {

    /**
     * Each SerializedName repeats its field name, so renaming a field keeps the JSON key
     * unchanged.
     */
    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    /**
     * Starts as null, so getStages returns null when the JSON has no stages key.
     */
    @SerializedName("stages")
    @Expose
    private List<ProgressTrackerExpensesStages> stages = null;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<ProgressTrackerExpensesStages> getStages() {
        return stages;
    }

    public void setStages(List<ProgressTrackerExpensesStages> stages) {
        this.stages = stages;
    }

}
