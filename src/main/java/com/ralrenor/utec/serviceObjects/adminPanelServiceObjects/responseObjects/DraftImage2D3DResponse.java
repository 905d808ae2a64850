/*
 * Response that carries a status, a request id and a result, all as text; unknown JSON properties
 * are skipped.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DraftImage2D3DResponse extends RestResponse {
    public String requestId;
    public String result;
    public String status;

    /**
     * This private constructor is the only one, so instances come from reflective creation such as
     * Jackson's, after which the public fields or setters are filled in.
     */
    private DraftImage2D3DResponse() {
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getResult() {
        return this.result;
    }

    public String getStatus() {
        return this.status;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Lists status first, and any field that was never set prints as null.
     */
    public String toString() {
        return "DraftImage2D3DResponse(status=" + getStatus() + ", requestId=" + getRequestId() + ", result=" + getResult() + ")";
    }
}
