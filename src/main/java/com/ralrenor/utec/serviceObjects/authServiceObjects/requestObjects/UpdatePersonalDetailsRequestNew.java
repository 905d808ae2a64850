/*
 * Carries profile fields (name, email, birth date, gender, profession and income range) plus a
 * platformId. The eight-argument constructor omits platformId, leaving it null. checkParameters
 * requires firstName, email and dob to be non-empty.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@ToString
public class UpdatePersonalDetailsRequestNew extends RestRequest {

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
    private String firstName;
    @Getter @Setter
    private String lastName;

    @Getter @Setter
    public Integer platformId;

    /**
     * The argument order puts firstName and lastName first, unlike the field declarations, which
     * begin with email, so positional calls must follow this order.
     */
    public UpdatePersonalDetailsRequestNew(String firstName, String lastName, String email, String dob, String gender,
            String profession, String minIncome, String maxIncome) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.dob = dob;
        this.gender = gender;
        this.profession = profession;
        this.minIncome = minIncome;
        this.maxIncome = maxIncome;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
        // The checks run in the order firstName, email, dob and stop at the first failure. The
        // message reads name, but only firstName is tested, and lastName may be null or empty.
        if(TextUtils.isEmpty(firstName))
            throw new IllegalArgumentException("name can't be empty.");

        if(TextUtils.isEmpty(email))
            throw new IllegalArgumentException("email can't be empty.");

        if(TextUtils.isEmpty(dob))
            throw new IllegalArgumentException("dob can't be empty.");
    }
}
