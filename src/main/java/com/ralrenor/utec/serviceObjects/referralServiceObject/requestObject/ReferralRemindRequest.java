/*
 * Request body naming a referrer mobile number and a list of _id strings, built on RestRequest.
 * Both fields are public and also reachable through accessors.
 */
package com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

public class ReferralRemindRequest extends RestRequest {

    /**
     * The setter stores the caller's list itself, so later changes to that list show here.
     */
    public List<String> _id;

    public String referrer_mobile_number;

    public String getReferrer_mobile_number() {
        return referrer_mobile_number;
    }

    public List<String> get_id() {
        return _id;
    }

    public void setReferrer_mobile_number(final String referrer_mobile_number) {
        this.referrer_mobile_number = referrer_mobile_number;
    }

    public void set_id(final List<String> _id) {
        this._id = _id;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        return "ReferralRemindRequest(referrer_mobile_number=" + this.getReferrer_mobile_number() + ", _id=" + this.get_id() + ")";
    }
}
