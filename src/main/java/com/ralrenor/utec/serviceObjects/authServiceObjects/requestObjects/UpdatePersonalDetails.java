/*
 * Holds a user's mobile number, email, birth date, gender, profession, income range and profile
 * picture URL. The request passes its checks only when email and dob are both non-empty.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
public class UpdatePersonalDetails extends RestRequest {
    @Getter @Setter
    private String mobileNumber;
    @Getter @Setter
    private String email;
    @Getter @Setter
    private String dob;
    @Getter @Setter
    private String gender;
    @Getter @Setter
    private String profession;
    @Getter @Setter
    private String minIncome;
    @Getter @Setter
    private String maxIncome;
    @Getter @Setter
    private String profilePicUrl;


    @Override
    public void checkParameters() throws IllegalArgumentException {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either fails, while
        // a string of only spaces still passes.
        if(TextUtils.isEmpty(email))
            throw new IllegalArgumentException("email can't be empty.");

        // Email is checked first, so when both are missing the exception names email.
        if(TextUtils.isEmpty(dob))
            throw new IllegalArgumentException("dob can't be empty.");
    }
}
