package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-args constructor order is mobileNumber, otp, language, role.
 */
@AllArgsConstructor
@Getter
@Setter
@ToString
public class VerifyMobileOtpRequest extends RestRequest {

    private String mobileNumber;
    private String otp;
    private String language;
    private String role;

    public VerifyMobileOtpRequest() {
        super();
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
        // The conditions are joined with ||, so this is true when any of the four is null or empty.
        // All fields must be non-empty to pass.
        boolean areParamMissing = TextUtils.isEmpty(mobileNumber)
                || TextUtils.isEmpty(otp)
                || TextUtils.isEmpty(language)
                || TextUtils.isEmpty(role);

        // This throws when any field is missing.
        if (areParamMissing)
            throw new IllegalArgumentException("Required variables not send");

    }
}
