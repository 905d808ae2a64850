/*
 * Carries a mobile number and a media string; checkParameters requires the number to be non-empty
 * and leaves media unchecked, so a null media passes.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class SendMobileOtpRequest extends RestRequest {
    private String mobileNumber;
    private String media;

    @Override
    public void checkParameters() throws IllegalArgumentException {
        // Null and "" both fail here, while a number made only of whitespace passes.
        if (TextUtils.isEmpty(mobileNumber)) {
            throw new IllegalArgumentException("phone can't be empty.");
        }
    }
}
