/*
 * Models the reply to a style quiz details call: a status string, a numeric status code, a message
 * and a nested StyleQuizPayloadResponse, read from JSON with unknown properties skipped.
 */
package com.ralrenor.utec.threed.network.model.style_quiz;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StyleQuizDetailsResponse extends RestResponse {

    public String status = null;
    /**
     * Being a primitive int, this reads 0 when the JSON has no statusCode, so 0 cannot be told
     * apart from a missing code.
     */
    public int statusCode = 0;
    public String message = null;
    public StyleQuizPayloadResponse payload = null;

    @Override
    public String getMessage() {
        return message;
    }

    public StyleQuizPayloadResponse getPayload() {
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

    public void setPayload(StyleQuizPayloadResponse payload) {
        this.payload = payload;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * The payload prints through its own toString, or as null when absent.
     */
    @Override
    public String toString() {
        return "StyleQuizDetailsResponse(" +
                "status=" + getStatus() +
                ", statusCode=" + getStatusCode() +
                ", message=" + getMessage() +
                ", payload=" + getPayload() +
                ")";
    }

    public StyleQuizDetailsResponse(String status, int statusCode, String message, StyleQuizPayloadResponse payload) {
        this.status = status;
        this.statusCode = statusCode;
        this.message = message;
        this.payload = payload;
    }

    /**
     * Private, so outside code must use the four-argument constructor, while reflection-based
     * mappers can still call it to build an empty object.
     */
    private StyleQuizDetailsResponse() {

    }
}
