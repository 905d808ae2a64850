/*
 * Pairs a request type with a service request id. It is built either empty and then set, or
 * through the two-argument constructor, which takes the id first.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class DesignIdeasTimelineRequest extends RestRequest {
    private String requestType;
    /**
     * Primitive long, so an object made with the no-arg constructor reports id 0 rather than null.
     */
    private long serviceRequestId;

    public DesignIdeasTimelineRequest() {
    }

    public String getRequestType() {
        return requestType;
    }

    public long getServiceRequestId() {
        return serviceRequestId;
    }

    public void setRequestType(final String requestType) {
        this.requestType = requestType;
    }

    public void setServiceRequestId(final long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        return "DesignIdeasTimelineRequest(serviceRequestId=" + getServiceRequestId() + ", requestType=" + getRequestType() + ")";
    }

    public DesignIdeasTimelineRequest(final long serviceRequestId, final String requestType) {
        this.requestType = requestType;
        this.serviceRequestId = serviceRequestId;
    }
}
