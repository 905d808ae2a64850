package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-args constructor takes fields in declaration order.
 */
@AllArgsConstructor
@Getter
@Setter
@ToString
public class VerifyMobileOtpSettingsRequest extends RestRequest {

    private String mobileNumber;
    private String otp;
    private String language;
    private String role;

    public VerifyMobileOtpSettingsRequest() {
        super();
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
        // Validation fails when any of mobileNumber, otp, language or role is
        // null or empty.
        boolean areParamMissing = TextUtils.isEmpty(mobileNumber)
                || TextUtils.isEmpty(otp)
                || TextUtils.isEmpty(language)
                || TextUtils.isEmpty(role);

        // A request with any field missing is rejected here.
        if (areParamMissing)
            throw new IllegalArgumentException("Required variables not send");

    }
}
