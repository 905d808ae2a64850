/*
 * Response type holding one RoomDetailsData payload, set and read through its accessors and shown
 * by toString.
 */
package com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data.RoomDetailsData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Fields in the JSON that this class lacks are skipped rather than causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetRoomDetailsResponse extends RestResponse {

    private RoomDetailsData payload;

    /**
     * Private, so other classes cannot create this type with new.
     */
    private GetRoomDetailsResponse() {
    }

    public RoomDetailsData getPayload() {
        return payload;
    }

    public void setPayload(final RoomDetailsData payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "GetRoomDetailsResponse(" +
                "payload=" + getPayload() + ")";
    }
}
