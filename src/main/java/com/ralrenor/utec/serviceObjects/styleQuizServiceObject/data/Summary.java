/*
 * Groups two string lists and a DetailedReport, read from JSON by Jackson 1.x with unknown keys
 * skipped. Its JSON keys are categoryOne, categoryTwo and detailedReport. SummaryStyleQuizImages
 * uses the keys categoryOneData and categoryTwoData, so the two classes do not read the same
 * document shape.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class Summary {
    private ArrayList<String> categoryOne;
    private ArrayList<String> categoryTwo;
    private DetailedReport detailedReport;

    public ArrayList<String> getCategoryOne() {
        return this.categoryOne;
    }

    public ArrayList<String> getCategoryTwo() {
        return this.categoryTwo;
    }

    public DetailedReport getDetailedReport() {
        return this.detailedReport;
    }

    public void setCategoryOne(ArrayList<String> categoryOne) {
        this.categoryOne = categoryOne;
    }

    public void setCategoryTwo(ArrayList<String> categoryTwo) {
        this.categoryTwo = categoryTwo;
    }

    public void setDetailedReport(DetailedReport detailedReport) {
        this.detailedReport = detailedReport;
    }

    /**
     * The detailed report prints through its own toString, and any null part prints as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Summary(categoryOne=");
        builder.append(this.getCategoryOne());
        builder.append(", categoryTwo=");
        builder.append(this.getCategoryTwo());
        builder.append(", detailedReport=");
        builder.append(this.getDetailedReport());
        builder.append(')');
        return builder.toString();
    }

    /**
     * Stores the three references exactly as passed, with no copy of either list.
     */
    public Summary(ArrayList<String> categoryOne, ArrayList<String> categoryTwo, DetailedReport detailedReport) {
        this.categoryOne = categoryOne;
        this.categoryTwo = categoryTwo;
        this.detailedReport = detailedReport;
    }

    public Summary() {
    }
}
