/*
 * Response envelope holding status, statusCode, message and a PayloadQuizStyleImages payload
 * behind handwritten accessors; the message and status accessors override RestResponse, and an
 * explicit empty no-argument constructor lets mappers create the object before filling it through
 * setters.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.PayloadQuizStyleImages;

public class GenerateQuizStyleImagesResponse extends RestResponse {
    private String status;
    /**
     * Left at 0 when no status code is assigned.
     */
    private int statusCode;
    private String message;
    private PayloadQuizStyleImages payload;

    public GenerateQuizStyleImagesResponse(){

    }

    @Override
    public String getMessage() {
        return message;
    }

    public PayloadQuizStyleImages getPayload() {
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

    public void setPayload(PayloadQuizStyleImages payload) {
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
        // Reports all four fields through their getters, the payload through its own toString;
        // unset strings and payload print as null, e.g. "status=null, statusCode=0".
        return "GenerateQuizStyleImagesResponse(" +
                "status="+getStatus()+", " +
                "statusCode="+getStatusCode()+", " +
                "message="+getMessage()+", " +
                "payload="+getPayload()+")";
    }
}
