/*
 * Holds a user type and a mobile number decoded from JSON, with snake_case names matching the
 * keys; extra keys are ignored.
 */
package com.ralrenor.utec.serviceObjects.referralServiceObject.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReferralCodeDetailData {
    private String user_type;
    private String mobile_number;

    /**
     * Private, leaving creation to reflective binding such as Jackson's.
     */
    private ReferralCodeDetailData() {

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
        // Absent values print as null.
        return "ReferralCodeDetailData(user_type=" + this.getUser_type() + ", mobile_number=" + this.getMobile_number() + ")";
    }
}
