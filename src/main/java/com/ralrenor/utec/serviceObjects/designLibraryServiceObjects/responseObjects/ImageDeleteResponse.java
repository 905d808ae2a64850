/*
 * Models the reply to an image delete: status and request id strings plus a DefaultResponse body
 * under "result". Jackson binds it through the private no-argument constructor and setters and
 * ignores unknown properties, while the public three-argument constructor lets code build a
 * complete reply in one step.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.DefaultResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageDeleteResponse extends RestResponse {
    private String status;
    private String requestId;
    private DefaultResponse result;

    private ImageDeleteResponse() {
    }

    @Override
    public String getRequestId() {
        return this.requestId;
    }

    public DefaultResponse getResult() {
        return this.result;
    }

    @Override
    public String getStatus() {
        return this.status;
    }

    @Override
    public void setRequestId(final String requestId) {
        this.requestId = requestId;
    }

    public void setResult(final DefaultResponse result) {
        this.result = result;
    }

    @Override
    public void setStatus(final String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        String description = "ImageDeleteResponse(status=" + this.getStatus() + ", requestId=" + this.getRequestId() + ", result=" + this.getResult() + ")";
        return description;
    }

    /**
     * Arguments are stored as given with no checks, so a null argument leaves that field null and
     * toString prints "null" for it.
     */
    public ImageDeleteResponse(final String status, final String requestId, final DefaultResponse result) {
        this.status = status;
        this.requestId = requestId;
        this.result = result;
    }
}
