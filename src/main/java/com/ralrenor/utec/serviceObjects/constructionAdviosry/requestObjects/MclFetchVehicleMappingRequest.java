/*
 * Bundles a language, a user id, a pincode and a list of integer ids as a mutable RestRequest with
 * plain getters and setters. checkParameters has an empty body, so any combination, nulls
 * included, is accepted.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.ArrayList;

public class MclFetchVehicleMappingRequest extends RestRequest {
    private String language;
    private Long pincode;
    private ArrayList<Integer> srTypeIds;
    private Long userId;

    public String getLanguage() {
        return this.language;
    }

    public Long getPincode() {
        return this.pincode;
    }

    public ArrayList<Integer> getSrTypeIds() {
        return this.srTypeIds;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPincode(Long pincode) {
        this.pincode = pincode;
    }

    /**
     * The caller's list itself is stored, not a copy, so later changes the caller makes to that
     * list show through this request.
     */
    public void setSrTypeIds(ArrayList<Integer> srTypeIds) {
        this.srTypeIds = srTypeIds;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        // The list is rendered by ArrayList.toString, so ids 3 and 7 print as srTypeIds=[3, 7],
        // and an unset list prints as null.
        return "MclFetchVehicleMappingRequest(language=" + getLanguage() + ", userId=" + getUserId() + ", pincode=" + getPincode() + ", srTypeIds=" + getSrTypeIds() + ")";
    }
}
