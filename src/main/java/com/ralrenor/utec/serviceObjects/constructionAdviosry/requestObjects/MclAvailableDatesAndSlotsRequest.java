/*
 * Carries one vehicle id as a RestRequest whose checkParameters has an empty body, so any id is
 * accepted.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class MclAvailableDatesAndSlotsRequest extends RestRequest {
    /**
     * Being a primitive long, an id that is never set reads as 0, not null.
     */
    private long vehicleId;

    public long getVehicleId() {
        return this.vehicleId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        return "MclAvailableDatesAndSlotsRequest(vehicleId=" + getVehicleId() + ")";
    }
}
