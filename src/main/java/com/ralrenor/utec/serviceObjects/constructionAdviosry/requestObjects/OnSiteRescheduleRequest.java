/*
 * Holds a service type, a slot time, a dov string and an srId as a mutable RestRequest.
 * checkParameters has an empty body, so any values are accepted.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class OnSiteRescheduleRequest extends RestRequest {
    private String dov;
    private String serviceType;
    private String slotTime;
    /**
     * srId is a primitive long, so it reads as 0 when unset, unlike the Long srId in
     * OnSiteReschedulingRequest, which reads as null.
     */
    private long srId;

    public String getDov() {
        return this.dov;
    }

    public String getServiceType() {
        return this.serviceType;
    }

    public String getSlotTime() {
        return this.slotTime;
    }

    public long getSrId() {
        return this.srId;
    }

    public void setDov(String dov) {
        this.dov = dov;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSlotTime(String slotTime) {
        this.slotTime = slotTime;
    }

    public void setSrId(long srId) {
        this.srId = srId;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        // srId prints first and dov prints last, whatever order the setters were called in.
        return "OnSiteRescheduleRequest(srId=" + getSrId() + ", serviceType=" + getServiceType() + ", slotTime=" + getSlotTime() + ", dov=" + getDov() + ")";
    }
}
