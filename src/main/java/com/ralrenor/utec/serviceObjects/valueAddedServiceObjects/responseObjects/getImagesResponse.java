/*
 * Maps a response whose result is an ArrayList of getImageData entries, with unknown JSON
 * properties ignored.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.getImageData;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class getImagesResponse extends RestResponse {
    /**
     * Typed as ArrayList rather than List, so setResult accepts only that class or its subclasses;
     * the field is null until set.
     */
    private ArrayList<getImageData> result;

    private getImagesResponse() {
    }

    public ArrayList<getImageData> getResult() {
        return this.result;
    }

    public void setResult(final ArrayList<getImageData> result) {
        this.result = result;
    }

    public String toString() {
        return "getImagesResponse(result=" + getResult() + ")";
    }
}
