/*
 * Request body holding one referrer number, built on RestRequest. The number can be set through
 * the constructor or the setter.
 */
package com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

public class ReferrerNumberRequest extends RestRequest {

    private String referrer_number;

    /**
     * Leaves referrer_number null until setReferrer_number is called or the other constructor is
     * used.
     */
    public ReferrerNumberRequest() {

    }

    public String getReferrer_number() {
        return referrer_number;
    }

    public void setReferrer_number(final String referrer_number) {
        this.referrer_number = referrer_number;
    }

    public ReferrerNumberRequest(String referrer_number) {

        this.referrer_number = referrer_number;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        return "ReferrerNumberRequest(referrer_number=" + this.getReferrer_number() + ")";
    }
}
