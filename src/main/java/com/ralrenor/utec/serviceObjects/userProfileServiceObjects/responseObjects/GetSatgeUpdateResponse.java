/*
 * Carries a stage-update reply: a request id, a status and a StageUpdatedResult, with unknown JSON
 * keys ignored on read. Unlike StageUpdatedResponse it extends RestResponseMessage, and it
 * overrides that class's id and status accessors so they use its own fields.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponseMessage;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.StageUpdatedResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetSatgeUpdateResponse extends RestResponseMessage {

    /**
     * This is the only constructor and it is private, so instances come only from reflection, such
     * as a JSON mapper, or from inside this class.
     */
    private GetSatgeUpdateResponse() {
    }

    private String requestId;
    private StageUpdatedResult result;
    private String status;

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
        return "GetSatgeUpdateResponse(status=" + this.getStatus() + ", requestId=" + this.getRequestId() + ", result=" + this.getResult() + ")";
    }
}
