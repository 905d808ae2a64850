/*
 * Holds a user type and a mobile number decoded from JSON. It has the same shape as
 * ReferralCodeDetailData but is a separate type, and unknown keys are ignored.
 */
package com.ralrenor.utec.serviceObjects.referralServiceObject.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReferrerData {
    private String user_type;
    private String mobile_number;

    /**
     * Private, so instances come from reflective binding and not from outside calls to new.
     */
    private ReferrerData() {

    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setMobile_number(final String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setUser_type(final String user_type) {
        this.user_type = user_type;
    }

    @Override
    public String toString() {
        return "ReferrerData(user_type=" + this.getUser_type() + ", mobile_number=" + this.getMobile_number() + ")";
    }
}
