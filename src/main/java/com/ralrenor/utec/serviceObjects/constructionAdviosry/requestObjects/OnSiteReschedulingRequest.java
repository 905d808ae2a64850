/*
 * Holds an srId, a date and a time slot as a mutable RestRequest. checkParameters has an empty
 * body, so any values, nulls included, are accepted.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class OnSiteReschedulingRequest extends RestRequest {
    private String date;
    /**
     * Being a Long wrapper, an unset srId stays null, and it prints as srId=null in toString.
     */
    private Long srId;
    private String timeSlot;

    public String getDate() {
        return this.date;
    }

    public Long getSrId() {
        return this.srId;
    }

    public String getTimeSlot() {
        return this.timeSlot;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSrId(Long srId) {
        this.srId = srId;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        return "OnSiteReschedulingRequest(srId=" + getSrId() + ", date=" + getDate() + ", timeSlot=" + getTimeSlot() + ")";
    }
}
