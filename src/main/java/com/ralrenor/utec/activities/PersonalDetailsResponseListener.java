/*
 * Handles the personal details response for ValueAddedServicesActivity. On a success status with a
 * result, it shows the user's name and copies email, birth date, gender, profession and income
 * range into the activity's fields. A non-empty profession is also sent to the CleverTap profile.
 * A null response, a non-success status or a null result change nothing, and exceptions are
 * swallowed.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPersonalDetailsResponse;

import java.util.HashMap;

public final class PersonalDetailsResponseListener implements NetworkManagerListener {
    public final ValueAddedServicesActivity activity;

    public PersonalDetailsResponseListener(ValueAddedServicesActivity valueAddedServicesActivity) {
        this.activity = valueAddedServicesActivity;
    }

    @Override
    public final void onResponse(RestResponse baseResponse) {
        String tag = ValueAddedServicesActivity.TAG;

        if (baseResponse != null) {
            try {
                if ("success".equals(baseResponse.getStatus())) {
                    GetPersonalDetailsResponse getPersonalDetailsResponse = (GetPersonalDetailsResponse) baseResponse;
                    if (getPersonalDetailsResponse.getResult() != null) {
                        String firstName = getPersonalDetailsResponse.getResult().getFirstName();
                        String lastName = getPersonalDetailsResponse.getResult().getLastName();
                        // Both names present gives "A B", and only a first name gives "A". A
                        // missing first name leaves nameText and fullName as they were, even if a
                        // last name exists.
                        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                            this.activity.nameText.setText(firstName + " " + lastName);
                            this.activity.fullName = firstName + " " + lastName;
                        } else if (!TextUtils.isEmpty(firstName)) {
                            this.activity.nameText.setText(firstName);
                            this.activity.fullName = firstName;
                        }
                        // These fields are overwritten from the result even when its values are
                        // null.
                        this.activity.email = getPersonalDetailsResponse.getResult().getEmail();
                        this.activity.dob = getPersonalDetailsResponse.getResult().getDob();
                        this.activity.gender = getPersonalDetailsResponse.getResult().getGender();
                        this.activity.profession = getPersonalDetailsResponse.getResult().getProfession();
                        // String.valueOf turns the incomes into text for the activity's string
                        // fields.
                        this.activity.minIncome = String.valueOf(getPersonalDetailsResponse.getResult().getMinIncome());
                        this.activity.maxIncome = String.valueOf(getPersonalDetailsResponse.getResult().getMaxIncome());
                        // Only a non-empty profession is pushed, under the "Profession" key,
                        // through BaseApplication.cleverTapApi.
                        if (!TextUtils.isEmpty(this.activity.profession)) {
                            HashMap<String, Object> profileUpdate = new HashMap<>();
                            profileUpdate.put("Profession", this.activity.profession);
                            profileUpdate.toString();
                            BaseApplication.cleverTapApi.pushProfile(profileUpdate);
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
