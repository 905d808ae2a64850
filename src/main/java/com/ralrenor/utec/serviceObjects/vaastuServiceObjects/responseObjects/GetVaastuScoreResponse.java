/*
 * Response type whose only own field is a VaastuScoreData payload, reached through its accessors
 * and printed by toString.
 */
package com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data.VaastuScoreData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unrecognised JSON fields are dropped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetVaastuScoreResponse extends RestResponse {

    private VaastuScoreData payload;

    /**
     * Private, so outside classes cannot call new on this type.
     */
    private GetVaastuScoreResponse() {
    }

    public VaastuScoreData getPayload() {
        return payload;
    }

    public void setPayload(final VaastuScoreData payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "GetVaastuScoreResponse(" +
                "payload=" + getPayload() + ")";
    }
}
