/*
 * Carries a pincode and a service type, both as strings, with no validation in checkParameters;
 * either may be null when unset.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class DesignServiceRequest extends RestRequest {
    /**
     * Pincode is text here, so a leading zero is kept as typed.
     */
    private String pincode;
    private String serviceType;

    public String getPincode() {
        return pincode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setPincode(final String pincode) {
        this.pincode = pincode;
    }

    public void setServiceType(final String serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        return "DesignServiceRequest(serviceType=" + getServiceType() + ", pincode=" + getPincode() + ")";
    }
}
