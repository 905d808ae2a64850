/*
 * Adds two nullable flags, OTP verification and first-time use, to the inherited RestResponse
 * fields.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import com.ralrenor.utec.restObjects.RestResponse;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class VerifyMobileOtpResult extends RestResponse {
    /**
     * Boxed Boolean, so null means unset, not false.
     */
    private Boolean otpVerified;

    private Boolean firstTimeUser;
}
