/*
 * Holds a customer id, a visit date, a time slot, a pincode and a limit as a mutable RestRequest.
 * Callers set each field before passing the request on. checkParameters has an empty body, so no
 * value is checked.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class PincodeWiseServiceRequest extends RestRequest {
    private Integer customerId;
    private String dateOfVisit;
    /**
     * limit is a primitive int, so it reads as 0 unless set, while customerId, an Integer, reads
     * as null.
     */
    private int limit;
    private String pincode;
    private String timeSlot;

    public Integer getCustomerId() {
        return this.customerId;
    }

    public String getDateOfVisit() {
        return this.dateOfVisit;
    }

    public int getLimit() {
        return this.limit;
    }

    public String getPincode() {
        return this.pincode;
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

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        // The output order differs from the declarations, with limit last. For example customerId
        // 12, pincode 560001 and an unset limit print as customerId=12 … pincode=560001, limit=0.
        return "PincodeWiseServiceRequest(customerId=" + getCustomerId() + ", dateOfVisit=" + getDateOfVisit() + ", timeSlot=" + getTimeSlot() + ", pincode=" + getPincode() + ", limit=" + getLimit() + ")";
    }
}
