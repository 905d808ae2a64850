/*
 * Holds the JSON reply of a finalize call as three strings: status, request id and result. Jackson
 * builds it through the private no-argument constructor and the setters, and skips any JSON
 * property it has no setter for.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FinalizeDesigneResponse extends RestResponse {
    private String status;
    private String requestId;
    private String result;

    private FinalizeDesigneResponse() {
    }

    @Override
    public String getRequestId() {
        return this.requestId;
    }

    public String getResult() {
        return this.result;
    }

    @Override
    public String getStatus() {
        return this.status;
    }

    @Override
    public void setRequestId(final String requestId) {
        this.requestId = requestId;
    }

    public void setResult(final String result) {
        this.result = result;
    }

    @Override
    public void setStatus(final String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Null fields print as "null", so status "OK", requestId "r1" and no result give
        // "FinalizeDesigneResponse(status=OK, requestId=r1, result=null)".
        String description = "FinalizeDesigneResponse(status=" + this.getStatus() + ", requestId=" + this.getRequestId() + ", result=" + this.getResult() + ")";
        return description;
    }
}
