/*
 * Wraps one IssueDetailsData as the payload of a REST response, with unknown JSON properties
 * ignored. The private no-argument constructor keeps other classes from calling new, while Jackson
 * can still use it through reflection.
 */
package com.ralrenor.utec.serviceObjects.supportServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.data.IssueDetailsData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IssueDetailResponse extends RestResponse {
    private IssueDetailsData payload;

    public IssueDetailsData getPayload() {
        return payload;
    }

    public void setPayload(final IssueDetailsData payload) {
        this.payload = payload;
    }

    private IssueDetailResponse() {

    }

    @Override
    public String toString() {
        return "IssueDetailResponse(payload=" + this.getPayload() + ")";
    }
}
