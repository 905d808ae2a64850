/*
 * Response type whose own state is a single DirectionDetailsData payload, read and replaced
 * through its accessors and printed by toString.
 */
package com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data.DirectionDetailsData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetDirectionDetailsResponse extends RestResponse {

    private DirectionDetailsData payload;

    /**
     * Private, so only reflective creation, not code in other classes, can build an instance.
     */
    private GetDirectionDetailsResponse() {
    }

    public DirectionDetailsData getPayload() {
        return payload;
    }

    public void setPayload(final DirectionDetailsData payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "GetDirectionDetailsResponse(" +
                "payload=" + getPayload() + ")";
    }
}
