/*
 * Response type carrying one RoomsData payload, changed and read through its accessors and printed
 * by toString.
 */
package com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data.RoomsData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * JSON properties without a matching field are ignored on read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetRoomsListResponse extends RestResponse {

    private RoomsData payload;

    /**
     * Private, so instances cannot be created with new from other classes.
     */
    private GetRoomsListResponse() {
    }

    public RoomsData getPayload() {
        return payload;
    }

    public void setPayload(final RoomsData payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "GetRoomsListResponse(" +
                "payload=" + getPayload() + ")";
    }
}
