/*
 * Holds the outcome of a first-interaction call: a request id, a status string and a
 * ResultMessage, each read and written through plain accessors and printed together by toString.
 * The id and status accessors override the parent's, so code holding a RestResponse reads and
 * writes these fields.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleFavouriteObjects.data.ResultMessage;

public class FirstInteractionResponse extends RestResponse {

    private String requestId;
    private ResultMessage result;
    private String status;

    @Override
    public String getRequestId() {
        return requestId;
    }

    public ResultMessage getResult() {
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

    public void setResult(ResultMessage result) {
        this.result = result;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // String concatenation prints a field that was never set as the text "null".
        return "FirstInteractionResponse(status=" + this.getStatus() + ", requestId=" + this.getRequestId() + ", result=" + this.getResult() + ")";
    }
}
