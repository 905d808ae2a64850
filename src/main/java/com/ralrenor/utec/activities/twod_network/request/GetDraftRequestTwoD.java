/*
 * Request that carries the service request id for fetching a 2D draft. checkParameters is empty,
 * so a null id is not rejected at this point.
 */
package com.ralrenor.utec.activities.twod_network.request;

import com.ralrenor.utec.restObjects.RestRequest;

public class GetDraftRequestTwoD extends RestRequest {


    public Long serviceReqId;

    /**
     * Accepts any state, including a null serviceReqId.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    public Long getServiceReqId() {
        return serviceReqId;
    }

    public void setServiceReqId(Long serviceReqId) {
        this.serviceReqId = serviceReqId;
    }

    @Override
    public String toString() {
        return "GetDraftRequestTwoD(serviceReqId=" + getServiceReqId() + ")";
    }
}
