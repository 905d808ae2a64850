/*
 * Carries a stage-update reply with a request id, a status and a StageUpdatedResult, ignoring
 * unknown JSON keys. Its id and status accessors override RestResponse's and use the fields
 * declared here.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.StageUpdatedResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StageUpdatedResponse extends RestResponse {

    private StageUpdatedResponse() {

    }

    /**
     * All three fields are public and also have accessors, so a direct write skips the setters.
     * Both routes change the same value that toString prints.
     */
    public String requestId;
    public StageUpdatedResult result;
    public String status;

    @Override
    public String getRequestId() {
        return requestId;
    }

    public StageUpdatedResult getResult() {
        return result;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResult(StageUpdatedResult result) {
        this.result = result;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "StageUpdatedResponse(status=" + this.getStatus() + ", requestId=" + this.getRequestId() + ", result=" + this.getResult() + ")";
    }
}
