/*
 * Models the reply to posting style quiz details. It has the same status, status code and message
 * fields as the details reply, but its payload is an untyped list, and unknown JSON properties are
 * skipped.
 */
package com.ralrenor.utec.threed.network.model.style_quiz;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StyleQuizPostResponse extends RestResponse {

    public String status = null;
    /**
     * Defaults to 0 when the JSON omits it, since an int cannot be null.
     */
    public int statusCode = 0;
    public String message = null;
    /**
     * Elements are typed Object, so a JSON mapper fills them with generic values such as maps,
     * lists, strings or numbers, and callers must cast each one; the list is null when the payload
     * is absent.
     */
    public ArrayList<Object> payload = null;

    @Override
    public String getMessage() {
        return message;
    }

    public ArrayList<Object> getPayload() {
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

    public void setPayload(ArrayList<Object> payload) {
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
        return "StyleQuizPostResponse(" +
                "status=" + getStatus() +
                ", statusCode=" + getStatusCode() +
                ", message=" + getMessage() +
                ", payload=" + getPayload() +
                ")";
    }

    public StyleQuizPostResponse(String status, int statusCode, String message, ArrayList<Object> payload) {
        this.status = status;
        this.statusCode = statusCode;
        this.message = message;
        this.payload = payload;
    }

    private StyleQuizPostResponse() {

    }
}
