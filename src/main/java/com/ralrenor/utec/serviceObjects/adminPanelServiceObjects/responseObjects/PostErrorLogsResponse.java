/*
 * Response wrapper around one DefaultResponse result, with unknown JSON properties ignored.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.DefaultResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostErrorLogsResponse extends RestResponse {
    private DefaultResponse result;

    /**
     * Private no-arg constructor for reflective creation such as Jackson's; other code goes
     * through the one-argument constructor.
     */
    private PostErrorLogsResponse() {
    }

    public PostErrorLogsResponse(DefaultResponse result) {
        this.result = result;
    }

    public DefaultResponse getResult() {
        return this.result;
    }

    public void setResult(DefaultResponse result) {
        this.result = result;
    }

    public String toString() {
        return "PostErrorLogsResponse(result=" + getResult() + ")";
    }
}
