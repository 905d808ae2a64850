/*
 * Carries a customer lookup payload of name, mobile number, platform id and partner id as a
 * RestRequest, filled either through the four-argument constructor or one field at a time through
 * setters, with toString giving a readable dump of all four values.
 */
package com.ralrenor.utec.bundling.communicator.model.create_service_request.request;

import com.ralrenor.utec.restObjects.RestRequest;

public class CheckCustomerRequest extends RestRequest {
    public String name;
    public String mobile;
    public Integer platformId;
    public Long partnerId;

    public CheckCustomerRequest() {
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public Long getPartnerId() {
        return partnerId;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    @Override
    public String toString() {
        // Reads each value through its getter, so an unset field prints as null; with only name
        // "A" set the result is CheckCustomerRequest(name=A, mobile=null, platformId=null,
        // partnerId=null).
        return "CheckCustomerRequest(name=" + this.getName() + ", mobile=" + this.getMobile() + ", platformId=" + this.getPlatformId() + ", partnerId=" + this.getPartnerId() + ")";
    }

    public CheckCustomerRequest(String name, String mobile, Integer platformId, Long partnerId) {
        this.name = name;
        this.mobile = mobile;
        this.platformId = platformId;
        this.partnerId = partnerId;
    }

    /**
     * Makes no checks and never throws, so every combination of values passes, nulls included.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
