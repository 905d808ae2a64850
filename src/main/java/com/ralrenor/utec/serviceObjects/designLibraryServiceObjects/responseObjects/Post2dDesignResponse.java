/*
 * Reads the reply to a 2D design post as two strings, result and status, and ignores unknown JSON
 * properties. Request id is not overridden here, so getRequestId falls to the superclass.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Post2dDesignResponse extends RestResponse {
    /**
     * Both fields are public, so code can change them directly as well as through the setters.
     */
    public String result;
    public String status;

    private Post2dDesignResponse() {
    }

    public String getResult() {
        return this.result;
    }

    @Override
    public String getStatus() {
        return this.status;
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
        String description = "Post2dDesignResponse(status=" + this.getStatus() + ", result=" + this.getResult() + ")";
        return description;
    }

}
