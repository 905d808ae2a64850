/*
 * Carries a service request id and a child request id for an admin additional-payment lookup, as
 * public boxed Long fields that the accessors mirror.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class GetAdminAdditionalPaymentRequest extends RestRequest {
    public Long childRequestId;
    public Long serviceRequestId;

    /**
     * Empty override, so either id may still be null when the request is used.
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

    public void setChildRequestId(Long childRequestId) {
        this.childRequestId = childRequestId;
    }

    public void setServiceRequestId(Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    /**
     * Null ids print as the word null, e.g.
     * GetAdminAdditionalPaymentRequest(serviceRequestId=null, childRequestId=7).
     */
    public String toString() {
        return "GetAdminAdditionalPaymentRequest(serviceRequestId=" + getServiceRequestId() + ", childRequestId=" + getChildRequestId() + ")";
    }
}
