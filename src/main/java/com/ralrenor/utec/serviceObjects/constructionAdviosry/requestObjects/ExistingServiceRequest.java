/*
 * Holds a customer id, a visit date and a time slot as a mutable RestRequest that callers fill
 * through the setters and read through the getters. checkParameters has an empty body, so it
 * returns without throwing for any field values, nulls included.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class ExistingServiceRequest extends RestRequest {
    private Integer customerId;
    private String dateOfVisit;
    private String timeSlot;

    public Integer getCustomerId() {
        return this.customerId;
    }

    public String getDateOfVisit() {
        return this.dateOfVisit;
    }

    public String getTimeSlot() {
        return this.timeSlot;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setDateOfVisit(String dateOfVisit) {
        this.dateOfVisit = dateOfVisit;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        // String concatenation turns an unset Integer id into the text null, for example
        // customerId=null, instead of throwing.
        return "ExistingServiceRequest(customerId=" + getCustomerId() + ", dateOfVisit=" + getDateOfVisit() + ", timeSlot=" + getTimeSlot() + ")";
    }
}
