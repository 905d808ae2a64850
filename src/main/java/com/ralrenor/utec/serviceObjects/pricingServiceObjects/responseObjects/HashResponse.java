/*
 * Maps a reply whose hash data sits under payload; unknown JSON keys are skipped instead of
 * failing the read.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.HashData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HashResponse extends RestResponse {
    public HashData payload;

    /**
     * Private, so outside code cannot call new; instances come from reflective binding such as
     * Jackson's.
     */
    private HashResponse() {

    }

    public HashData getPayload() {
        return payload;
    }

    public void setPayload(final HashData payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "HashResponse(payload=" + this.getPayload() + ")";
    }
}
