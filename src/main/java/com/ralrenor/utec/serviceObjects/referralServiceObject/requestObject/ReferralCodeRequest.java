/*
 * Request body carrying one referral code in the snake_case field referral_code, built on
 * RestRequest.
 */
package com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

public class ReferralCodeRequest extends RestRequest {

    private String referral_code;

    public String getReferral_code() {
        return referral_code;
    }

    public void setReferral_code(final String referral_code) {
        this.referral_code = referral_code;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        return "ReferralCodeRequest(referral_code=" + this.getReferral_code() + ")";
    }
}
