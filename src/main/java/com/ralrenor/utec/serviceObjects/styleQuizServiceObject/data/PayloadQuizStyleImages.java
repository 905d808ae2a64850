/*
 * Bundles a done flag, a skip count, a list of DataStyleQuizImages and a Summary, with private
 * fields behind getters and setters. Unlike the other payload classes here, it has no
 * ignoreUnknown annotation, so under Jackson's default settings an unexpected JSON key makes
 * deserialization fail. Only the implicit no-argument constructor exists.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import java.util.ArrayList;

public class PayloadQuizStyleImages {
    /**
     * A boxed Boolean, so it stays null until set, and unboxing it before then throws.
     */
    private Boolean isQuizDone;
    /**
     * A primitive int, so it reads 0 until set.
     */
    private int skip;
    private ArrayList<DataStyleQuizImages> data;
    private Summary summary;

    public ArrayList<DataStyleQuizImages> getData() {
        return this.data;
    }

    public Boolean getIsQuizDone() {
        return this.isQuizDone;
    }

    public int getSkip() {
        return this.skip;
    }

    public Summary getSummary() {
        return this.summary;
    }

    public void setData(ArrayList<DataStyleQuizImages> data) {
        this.data = data;
    }

    public void setIsQuizDone(Boolean isQuizDone) {
        this.isQuizDone = isQuizDone;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PayloadQuizStyleImages(isQuizDone=");
        builder.append(this.getIsQuizDone());
        builder.append(", skip=");
        builder.append(this.getSkip());
        builder.append(", data=");
        builder.append(this.getData());
        builder.append(", summary=");
        builder.append(this.getSummary());
        builder.append(')');
        return builder.toString();
    }
}
