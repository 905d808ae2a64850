package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPersonalDetailsResponse;

import java.util.HashMap;

/**
 * Copies the profile into the activity and sends the profession to the CleverTap SDK.
 */
public final class PersonalDetailsResponseListener implements NetworkManagerListener {
    public final ValueAddedServicesActivity activity;

    public PersonalDetailsResponseListener(ValueAddedServicesActivity valueAddedServicesActivity) {
        this.activity = valueAddedServicesActivity;
    }

    @Override
    public final void onResponse(RestResponse baseResponse) {
        ValueAddedServicesActivity valueAddedServicesActivity = this.activity;
        String str = ValueAddedServicesActivity.TAG;

        if (baseResponse != null) {
            try {
                if ("success".equals(baseResponse.getStatus())) {
                    GetPersonalDetailsResponse getPersonalDetailsResponse = (GetPersonalDetailsResponse) baseResponse;
                    if (getPersonalDetailsResponse.getResult() != null) {
                        String firstName = getPersonalDetailsResponse.getResult().getFirstName();
                        String lastName = getPersonalDetailsResponse.getResult().getLastName();
                        // Both names give "First Last"; a first name alone is used as is; a last
                        // name alone leaves the name unset.
                        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                            valueAddedServicesActivity.nameText.setText(firstName + " " + lastName);
                            valueAddedServicesActivity.fullName = firstName + " " + lastName;
                        } else if (!TextUtils.isEmpty(firstName)) {
                            valueAddedServicesActivity.nameText.setText(firstName);
                            valueAddedServicesActivity.fullName = firstName;
                        }
                        // These fields are assigned even when null, replacing earlier values.
                        valueAddedServicesActivity.email = getPersonalDetailsResponse.getResult().getEmail();
                        valueAddedServicesActivity.dob = getPersonalDetailsResponse.getResult().getDob();
                        valueAddedServicesActivity.gender = getPersonalDetailsResponse.getResult().getGender();
                        valueAddedServicesActivity.profession = getPersonalDetailsResponse.getResult().getProfession();
                        // String.valueOf turns a null boxed value into the text "null" rather than
                        // throwing.
                        valueAddedServicesActivity.minIncome = String.valueOf(getPersonalDetailsResponse.getResult().getMinIncome());
                        valueAddedServicesActivity.maxIncome = String.valueOf(getPersonalDetailsResponse.getResult().getMaxIncome());
                        // Profession is sent only when non-empty, keyed as "Profession".
                        if (!TextUtils.isEmpty(valueAddedServicesActivity.profession)) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("Profession", valueAddedServicesActivity.profession);
                            hashMap.toString();
                            BaseApplication.cleverTapApi.pushProfile(hashMap);
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
