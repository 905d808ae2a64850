/*
 * Carries the ids, request type and ticket status for an admin case-info update, each held in a
 * private field behind a plain getter and setter.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class UpdateCaseInfoDetailsRequest extends RestRequest {
    /**
     * Primitive long: an id that is never set reads as 0, not null, so 0 and absent cannot be told
     * apart.
     */
    private long designRequestId;
    private String requestType;
    private long serviceRequestId;
    private String ticketStatus;

    /**
     * Empty override; the two text fields may be null and the ids may be 0.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    public long getDesignRequestId() {
        return this.designRequestId;
    }

    public String getRequestType() {
        return this.requestType;
    }

    public long getServiceRequestId() {
        return this.serviceRequestId;
    }

    public String getTicketStatus() {
        return this.ticketStatus;
    }

    public void setDesignRequestId(long designRequestId) {
        this.designRequestId = designRequestId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setServiceRequestId(long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    /**
     * An untouched instance prints UpdateCaseInfoDetailsRequest(serviceRequestId=0,
     * designRequestId=0, requestType=null, ticketStatus=null).
     */
    public String toString() {
        return "UpdateCaseInfoDetailsRequest(serviceRequestId=" + getServiceRequestId() + ", designRequestId=" + getDesignRequestId() + ", requestType=" + getRequestType() + ", ticketStatus=" + getTicketStatus() + ")";
    }
}
