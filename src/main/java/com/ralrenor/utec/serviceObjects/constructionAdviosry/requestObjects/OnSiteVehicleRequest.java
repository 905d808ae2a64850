/*
 * Holds a single pincode string in a RestRequest whose checkParameters accepts any value.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class OnSiteVehicleRequest extends RestRequest {
    private String pincode;

    public String getPincode() {
        return this.pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        // An unset pincode prints as pincode=null.
        return "OnSiteVehicleRequest(pincode=" + getPincode() + ")";
    }
}
