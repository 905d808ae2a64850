/*
 * Wraps a single pincode string, with checkParameters and toString overridden.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestResponsePincode;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * This is the request object carrying a pincode
 */
public class PincodeRequest extends RestResponsePincode
{
    /**
     * Fixes the JSON key to "pincode" no matter how the accessors are named.
     */
    @JsonProperty(value = "pincode")
    public String pincode;

    public PincodeRequest(){}

    public String getPincode()
    {
        return pincode;
    }

    public void setPincode(final String pincode)
    {
        this.pincode = pincode;
    }

    @Override
    public String toString()
    {
        return "PincodeRequest(pincode=" + this.getPincode() + ")";
    }

    public PincodeRequest(final String pincode)
    {
        this.pincode = pincode;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException
    {

    }
}
