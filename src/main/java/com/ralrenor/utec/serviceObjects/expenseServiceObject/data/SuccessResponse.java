/*
 * Wraps a generic reply of status, request id and result text. Jackson can fill it through the
 * no-argument constructor and setters, or code can build it with the three-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON keys are skipped instead of failing deserialization, so extra reply fields do not
 * break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SuccessResponse {
    public String status;
    /**
     * Typed Object so the id can arrive as a JSON number or a string; callers must check its
     * runtime type before casting.
     */
    public Object requestId;
    public String result;

    public SuccessResponse()
    {

    }

    public Object getRequestId() {
        return requestId;
    }

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setRequestId(Object requestId) {
        this.requestId = requestId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "SuccessResponse(status=" + this.getStatus() + ", requestId=" + this.getRequestId() + ", result=" + this.getResult() + ")";
    }

    public SuccessResponse(String status, Object requestId, String result) {
        this.status = status;
        this.requestId = requestId;
        this.result = result;
    }
}
