/*
 * Bundles the inputs of a refund request: the user, service request and platform ids, plus the
 * refund type, amount and reason, all as public fields mirrored by plain accessors.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class InitiateRefundRequest extends RestRequest {
    public Integer platformId;
    /**
     * The amount is kept as text, and nothing here parses or range-checks it, so a value such as
     * "12.50" is passed on exactly as set.
     */
    public String refundAmount;
    public String refundReason;
    public Long serviceRequestId;
    public String typeOfRefund;
    public Long userId;

    /**
     * Empty override: no field is required or checked here.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    public Integer getPlatformId() {
        return this.platformId;
    }

    public String getRefundAmount() {
        return this.refundAmount;
    }

    public String getRefundReason() {
        return this.refundReason;
    }

    public Long getServiceRequestId() {
        return this.serviceRequestId;
    }

    public String getTypeOfRefund() {
        return this.typeOfRefund;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setServiceRequestId(Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setTypeOfRefund(String typeOfRefund) {
        this.typeOfRefund = typeOfRefund;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * The output order differs from the declaration order, starting with userId and ending with
     * platformId, and each null field appears as the word null.
     */
    public String toString() {
        return "InitiateRefundRequest(userId=" + getUserId() + ", serviceRequestId=" + getServiceRequestId() + ", typeOfRefund=" + getTypeOfRefund() + ", refundAmount=" + getRefundAmount() + ", refundReason=" + getRefundReason() + ", platformId=" + getPlatformId() + ")";
    }
}
