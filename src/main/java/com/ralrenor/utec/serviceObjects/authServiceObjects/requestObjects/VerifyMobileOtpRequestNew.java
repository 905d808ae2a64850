/*
 * Builds the request that submits a mobile number and OTP together with language, role and
 * platformId. checkParameters rejects it when any of the four strings is null or empty.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated constructor and the explicit five-argument one share a parameter order. The
 * generated one takes an Integer platformId, so null can be passed there, while the explicit one
 * takes an int.
 */
@AllArgsConstructor
@Getter
@Setter
@ToString
public class VerifyMobileOtpRequestNew extends RestRequest {

    private String mobileNumber;
    private String otp;
    private String language;
    private String role;

    @Getter
    @Setter
    public Integer platformId;


    public VerifyMobileOtpRequestNew() {
        super();
    }

    /**
     * The int argument is autoboxed into the Integer field, so platformId can never be null after
     * this constructor runs.
     */
    public VerifyMobileOtpRequestNew(String mobileNumber, String otp, String language, String role, int platformId) {
        this.mobileNumber = mobileNumber;
        this.otp = otp;
        this.language = language;
        this.role = role;
        this.platformId = platformId;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
        // This is true if any of the four strings is empty. platformId is never checked.
        boolean areParamMissing = TextUtils.isEmpty(mobileNumber)
                || TextUtils.isEmpty(otp)
                || TextUtils.isEmpty(language)
                || TextUtils.isEmpty(role);

        // All four fields must be non-empty to avoid this exception.
        if (areParamMissing)
            throw new IllegalArgumentException("Required variables not send");

    }
}
