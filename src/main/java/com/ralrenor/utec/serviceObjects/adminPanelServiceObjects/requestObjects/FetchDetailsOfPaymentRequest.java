/*
 * Holds the ids and type text sent with an admin-panel payment-details request, as public fields
 * that the getters and setters read and write directly, so both routes reach the same value.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class FetchDetailsOfPaymentRequest extends RestRequest {
    public Long childRequestId;
    public Long serviceRequestId;
    public String serviceRequestType;

    /**
     * Empty override: no field is inspected, so a null in any of the three fields is accepted
     * unchanged.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    public Long getChildRequestId() {
        return this.childRequestId;
    }

    public Long getServiceRequestId() {
        return this.serviceRequestId;
    }

    public String getServiceRequestType() {
        return this.serviceRequestType;
    }

    public void setChildRequestId(Long childRequestId) {
        this.childRequestId = childRequestId;
    }

    public void setServiceRequestId(Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setServiceRequestType(String serviceRequestType) {
        this.serviceRequestType = serviceRequestType;
    }

    /**
     * Lists serviceRequestId first rather than in declaration order, and unset fields print as
     * null; with only the service id set to 5 it gives
     * FetchDetailsOfPaymentRequest(serviceRequestId=5, childRequestId=null,
     * serviceRequestType=null).
     */
    public String toString() {
        return "FetchDetailsOfPaymentRequest(serviceRequestId=" + getServiceRequestId() + ", childRequestId=" + getChildRequestId() + ", serviceRequestType=" + getServiceRequestType() + ")";
    }
}
