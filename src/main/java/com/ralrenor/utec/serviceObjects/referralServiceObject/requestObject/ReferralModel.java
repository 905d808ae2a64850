/*
 * Request body holding a referral code in the camelCase field referralCode, unlike
 * ReferralCodeRequest's referral_code; built on RestRequest.
 */
package com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

public class ReferralModel extends RestRequest {

    private String referralCode;

    /**
     * The no-arg form leaves referralCode null; the one-argument constructor sets it directly.
     */
    public ReferralModel() {

    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(final String referralCode) {
        this.referralCode = referralCode;
    }

    public ReferralModel(String referralCode) {
        this.referralCode = referralCode;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        return "ReferralModel(referralCode=" + this.getReferralCode() + ")";
    }
}
