/*
 * Carries a vendor type, a service string, a list of Integer service ids, a pincode and a language
 * as one RestRequest subtype, read from JSON with unknown properties ignored.
 */
package com.ralrenor.utec.bundling.addon.request_models;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddOnsListingRequest extends RestRequest {

    public String vendorType;

    public String service;

    /**
     * Holds Integer ids while AddOnServices and AddOnModel use Long; an Integer and a Long never
     * compare equal with equals, so convert one side before matching ids.
     */
    public ArrayList<Integer> serviceID;

    /**
     * Kept as a String, so leading zeros survive and no numeric range applies.
     */
    public String pincode;

    public String language;

    public AddOnsListingRequest(String vendorType, String service, ArrayList<Integer> serviceID, String pincode, String language) {
        this.vendorType = vendorType;
        this.service = service;
        this.serviceID = serviceID;
        this.pincode = pincode;
        this.language = language;
    }

    /**
     * Lets Jackson create the object first and then set fields; every field starts null.
     */
    public AddOnsListingRequest() {
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    public String getLanguage() {
        return language;
    }

    public String getPincode() {
        return pincode;
    }

    public String getService() {
        return service;
    }

    public ArrayList<Integer> getServiceID() {
        return serviceID;
    }

    public String getVendorType() {
        return vendorType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setServiceID(ArrayList<Integer> serviceID) {
        this.serviceID = serviceID;
    }

    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }

    @Override
    public String toString() {
        return "AddOnsListingRequest(vendorType=" + this.getVendorType() + ", service=" + this.getService() + ", serviceID=" + this.getServiceID() + ", pincode=" + this.getPincode() + ", language=" + this.getLanguage() + ")";
    }
}
