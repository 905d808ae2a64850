/*
 * Carries the result of a loan form call and a status string, extending RestResponse and ignoring
 * unknown JSON keys.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.LoanFormResponseResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoanFormResponse extends RestResponse {

    private LoanFormResponseResult result;
    /**
     * Declares its own status field; getStatus and setStatus are overridden to use this copy, so
     * status set here lives in this class rather than in RestResponse state.
     */
    private String status;

    private LoanFormResponse() {

    }

    public LoanFormResponseResult getResult() {
        return result;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public void setResult(LoanFormResponseResult result) {
        this.result = result;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "LoanFormResponse(" +
                "result=" + getResult() +
                ", status=" + getStatus() + ")";
    }

    /**
     * Takes result before status, the reverse of the sibling responses whose constructors take
     * status first.
     */
    public LoanFormResponse(LoanFormResponseResult result, String status) {
        this.result = result;
        this.status = status;
    }
}
