/*
 * Request that carries the service request id for fetching plot and home details for the 2D flow.
 * checkParameters is empty, so a null id passes through without an error here.
 */
package com.ralrenor.utec.activities.twod_network.request;

import com.ralrenor.utec.restObjects.RestRequest;

public class GetPlotHomeDetailsRequestTwoD extends RestRequest {


    public Long serviceRequestId;

    /**
     * Accepts any state, including a null serviceRequestId.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    public Long getServiceRequestId() {
        return serviceRequestId;
    }

    public void setServiceRequestId(Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    @Override
    public String toString() {
        return "GetPlotHomeDetailsRequestTwoD(serviceRequestId=" + getServiceRequestId() + ")";
    }
}
