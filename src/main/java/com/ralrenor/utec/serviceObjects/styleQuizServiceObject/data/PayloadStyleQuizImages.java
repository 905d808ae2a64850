/*
 * Holds the same done flag, skip count and DataStyleQuizImages list as PayloadQuizStyleImages, but
 * no Summary, and it ignores unknown JSON keys. Jackson 1.x builds it through the no-argument
 * constructor and the setters; the three-argument constructor lets code build it directly.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class PayloadStyleQuizImages {
    /**
     * A boxed Boolean that is null unless set, so check it before unboxing.
     */
    private Boolean isQuizDone;
    private int skip;
    private ArrayList<DataStyleQuizImages> data;

    public ArrayList<DataStyleQuizImages> getData() {
        return this.data;
    }

    public Boolean getIsQuizDone() {
        return this.isQuizDone;
    }

    public int getSkip() {
        return this.skip;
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

    /**
     * A null data list prints as "data=null"; otherwise the list's own toString is used.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PayloadStyleQuizImages(isQuizDone=");
        builder.append(this.getIsQuizDone());
        builder.append(", skip=");
        builder.append(this.getSkip());
        builder.append(", data=");
        builder.append(this.getData());
        builder.append(')');
        return builder.toString();
    }

    public PayloadStyleQuizImages(Boolean isQuizDone, int skip, ArrayList<DataStyleQuizImages> data) {
        this.isQuizDone = isQuizDone;
        this.skip = skip;
        this.data = data;
    }

    public PayloadStyleQuizImages() {
    }
}
