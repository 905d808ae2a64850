/*
 * Wraps a DefaultResponse from the notification service objects as the result of an image search
 * call, extending RestResponse.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.DefaultResponse;

/**
 * Unlike its siblings it carries no JsonIgnoreProperties annotation, and its no-argument
 * constructor is public.
 */
public class PostImageSearchResponse extends RestResponse {
    private DefaultResponse result;

    public PostImageSearchResponse() {
    }

    public DefaultResponse getResult() {
        return result;
    }

    public void setResult(DefaultResponse result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PostImageSearchResponse(" +
                "result=" + getResult() + ")";
    }

    public PostImageSearchResponse(DefaultResponse result) {
        this.result = result;
    }
}
