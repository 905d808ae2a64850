/*
 * Wraps a single service request id for a vehicle lookup.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class VehicleIdFromServiceRequestId extends RestRequest {
    /**
     * Primitive long, so it reads as 0 until setServiceRequestId is called.
     */
    private long serviceRequestId;

    /**
     * Empty override; 0 is accepted like any other id.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    public long getServiceRequestId() {
        return this.serviceRequestId;
    }

    public void setServiceRequestId(long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public String toString() {
        return "VehicleIdFromServiceRequestId(serviceRequestId=" + getServiceRequestId() + ")";
    }
}
