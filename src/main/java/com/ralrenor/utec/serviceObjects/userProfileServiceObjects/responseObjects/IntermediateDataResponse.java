/*
 * Holds a list of IntermediateDataListResponse entries as the result of a REST reply. A JSON
 * mapper can build it through the private no-arg constructor and the setter, and other code builds
 * it through the list constructor.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.IntermediateDataListResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IntermediateDataResponse extends RestResponse {

    private IntermediateDataResponse() {

    }

    private List<IntermediateDataListResponse> result;

    public List<IntermediateDataListResponse> getResult() {
        return result;
    }

    public void setResult(List<IntermediateDataListResponse> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "IntermediateDataResponse(result=" + this.getResult() + ")";
    }

    /**
     * Stores the list reference as given, so later changes the caller makes to that list show in
     * this response.
     */
    public IntermediateDataResponse(List<IntermediateDataListResponse> result) {
        this.result = result;
    }
}
