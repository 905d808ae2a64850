/*
 * Request body describing a referral between two parties: the referrer's mobile number, name and
 * code, the referred person's user type, name and mobile number, plus an app id. It extends
 * RestRequest, keeps every field public alongside getter and setter pairs, and uses snake_case
 * names throughout.
 */
package com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

public class UserReferralRequest extends RestRequest {

    /**
     * Public fields can be assigned directly, bypassing the setters. The setters add no logic, so
     * both routes give the same state.
     */
    public String app_id;
    public String referrer_mobile_number;
    public String referrer_name;
    public String referrer_code;
    /**
     * Only the referred side carries a user type; the referrer side has a code instead.
     */
    public String referred_user_type;
    public String referred_name;
    public String referred_mobile_number;

    public String getApp_id() {
        return app_id;
    }

    public String getReferred_mobile_number() {
        return referred_mobile_number;
    }

    public String getReferred_name() {
        return referred_name;
    }

    public String getReferred_user_type() {
        return referred_user_type;
    }

    public String getReferrer_code() {
        return referrer_code;
    }

    public String getReferrer_mobile_number() {
        return referrer_mobile_number;
    }

    public String getReferrer_name() {
        return referrer_name;
    }

    public void setApp_id(final String app_id) {
        this.app_id = app_id;
    }

    public void setReferred_mobile_number(final String referred_mobile_number) {
        this.referred_mobile_number = referred_mobile_number;
    }

    public void setReferred_name(final String referred_name) {
        this.referred_name = referred_name;
    }

    public void setReferred_user_type(final String referred_user_type) {
        this.referred_user_type = referred_user_type;
    }

    public void setReferrer_code(final String referrer_code) {
        this.referrer_code = referrer_code;
    }

    public void setReferrer_mobile_number(final String referrer_mobile_number) {
        this.referrer_mobile_number = referrer_mobile_number;
    }

    public void setReferrer_name(final String referrer_name) {
        this.referrer_name = referrer_name;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        // Lists all seven fields in declaration order, printing null for any unset one.
        return "UserReferralRequest(app_id=" + this.getApp_id() + ", referrer_mobile_number=" + this.getReferrer_mobile_number() + ", referrer_name=" + this.getReferrer_name() + ", referrer_code=" + this.getReferrer_code() + ", referred_user_type=" + this.getReferred_user_type() + ", referred_name=" + this.getReferred_name() + ", referred_mobile_number=" + this.getReferred_mobile_number() + ")";
    }
}
