/*
 * Maps a response whose result is a list of ImageVideoData entries. The list is null until
 * setResult runs, and unknown JSON properties are ignored.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ImageVideoData;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlansImageVideoResponse extends RestResponse {
    private List<ImageVideoData> result;

    private PlansImageVideoResponse() {
    }

    public List<ImageVideoData> getResult() {
        return this.result;
    }

    /**
     * Stores the given list reference itself, so the caller and this object share one list.
     */
    public void setResult(final List<ImageVideoData> result) {
        this.result = result;
    }

    public String toString() {
        return "PlansImageVideoResponse(result=" + getResult() + ")";
    }
}
