/*
 * Response envelope holding status, statusCode, message and a FetchQuize payload behind
 * handwritten accessors; getStatus, getMessage, setStatus and setMessage override RestResponse
 * methods, so callers working through the base type read and write these fields.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.FetchQuize;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON keys are dropped rather than raising an error during Jackson mapping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FetchQuizesWithSrResponse extends RestResponse {
    private String status;
    /**
     * Stays 0 when the incoming data has no statusCode.
     */
    private int statusCode;
    private String message;
    private FetchQuize payload;

    @Override
    public String getMessage() {
        return message;
    }

    public FetchQuize getPayload() {
        return payload;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayload(FetchQuize payload) {
        this.payload = payload;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, e.g. "FetchQuizesWithSrResponse(status=ok,
        // statusCode=200, message=null, payload=null)".
        return "FetchQuizesWithSrResponse(" +
                "status="+getStatus()+", " +
                "statusCode="+getStatusCode()+", " +
                "message="+getMessage()+", " +
                "payload="+getPayload()+")";
    }
}
