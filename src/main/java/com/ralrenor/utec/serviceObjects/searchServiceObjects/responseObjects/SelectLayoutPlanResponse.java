/*
 * Holds the SelectLayoutPlanResult of a layout plan selection and a status string, extending
 * RestResponse and skipping unknown JSON keys.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SelectLayoutPlanResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SelectLayoutPlanResponse extends RestResponse {

    /**
     * Shadows the status of RestResponse, and the overridden accessors read and write this field;
     * after the private constructor it stays null until setStatus runs.
     */
    private String status;
    private SelectLayoutPlanResult result;

    private SelectLayoutPlanResponse() {

    }

    public SelectLayoutPlanResult getResult() {
        return result;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public void setResult(SelectLayoutPlanResult result) {
        this.result = result;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "SelectLayoutPlanResponse(" +
                "status=" + getStatus() +
                ", result=" + getResult() + ")";
    }

    /**
     * Sets both fields in one step; null is accepted for either.
     */
    public SelectLayoutPlanResponse(String status, SelectLayoutPlanResult result) {
        this.status = status;
        this.result = result;
    }
}
