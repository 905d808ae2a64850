/*
 * Holds a request type string and a primitive long service request id as a mutable RestRequest.
 * checkParameters has an empty body, so any pair is accepted.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class ServiceDetailRequest extends RestRequest {
    private String requestType;
    private long serviceRequestId;

    public String getRequestType() {
        return this.requestType;
    }

    public long getServiceRequestId() {
        return this.serviceRequestId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setServiceRequestId(long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        // An unset serviceRequestId prints as 0 because it is a primitive long, while an unset
        // requestType prints as null.
        return "ServiceDetailRequest(serviceRequestId=" + getServiceRequestId() + ", requestType=" + getRequestType() + ")";
    }
}
