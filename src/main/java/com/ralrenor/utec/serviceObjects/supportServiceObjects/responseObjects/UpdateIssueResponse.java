/*
 * Wraps a DefaultResponse as the result of an issue update. Unknown JSON properties are ignored
 * during deserialization, and only this class can call its no-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.supportServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.DefaultResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateIssueResponse extends RestResponse {
    private DefaultResponse result;

    private UpdateIssueResponse() {

    }

    public DefaultResponse getResult() {
        return result;
    }

    public void setResult(final DefaultResponse result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "UpdateIssueResponse(result=" + this.getResult() + ")";
    }
}
