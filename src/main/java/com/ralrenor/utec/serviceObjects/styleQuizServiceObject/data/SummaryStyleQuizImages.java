/*
 * Holds two string lists and a DetailedReport, read from JSON by Jackson 1.x with unknown keys
 * skipped, and it can also go through Java serialization. Its keys are categoryOneData and
 * categoryTwoData, not the categoryOne and categoryTwo that Summary uses.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class SummaryStyleQuizImages implements Serializable {
    public ArrayList<String> categoryOneData;
    public ArrayList<String> categoryTwoData;
    /**
     * Marked transient, so Java serialization skips it and it comes back null after
     * deserialization; the public getter and setter still expose it to Jackson.
     */
    public transient DetailedReport detailedReport;

    public ArrayList<String> getCategoryOneData() {
        return this.categoryOneData;
    }

    public ArrayList<String> getCategoryTwoData() {
        return this.categoryTwoData;
    }

    public DetailedReport getDetailedReport() {
        return this.detailedReport;
    }

    public void setCategoryOneData(ArrayList<String> categoryOneData) {
        this.categoryOneData = categoryOneData;
    }

    public void setCategoryTwoData(ArrayList<String> categoryTwoData) {
        this.categoryTwoData = categoryTwoData;
    }

    public void setDetailedReport(DetailedReport detailedReport) {
        this.detailedReport = detailedReport;
    }

    /**
     * A null detailedReport prints as "detailedReport=null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SummaryStyleQuizImages(categoryOneData=");
        builder.append(this.getCategoryOneData());
        builder.append(", categoryTwoData=");
        builder.append(this.getCategoryTwoData());
        builder.append(", detailedReport=");
        builder.append(this.getDetailedReport());
        builder.append(')');
        return builder.toString();
    }
}
