/*
 * Carries one pin code string as a RestRequest, set either through the one-argument constructor or
 * through the setter.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class BudgetInfoRequest extends RestRequest {
    //request body
    private String pinCode;

    public BudgetInfoRequest() {
    }

    /**
     * Stores the argument as given. No trimming or check happens here, and checkParameters is
     * empty, so a null or empty pin code is passed on unchanged.
     */
    public BudgetInfoRequest(String Pincode) {
        this.pinCode = Pincode;
    }

    /**
     * Method returns PinCode.
     */
    public String getPinCode() {
        return pinCode;
    }

    /**
     * Method sets pincode.
     */
    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        return "BudgetInfoRequest(" +
                "pinCode=" + this.getPinCode() +
                ")";
    }
}
