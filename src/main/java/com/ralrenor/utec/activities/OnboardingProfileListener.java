/*
 * Handles the personal-details reply during onboarding OTP. It copies the first name and
 * profession into the activity, and pushes a non-empty profession to the CleverTap profile under
 * the key "Profession". Every path then calls proceedAfterAddressCheck: success, a non-success
 * status (followed by an error toast), and any exception thrown along the way.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPersonalDetailsResponse;

import java.util.HashMap;

public final class OnboardingProfileListener implements NetworkManagerListener {
    public final OnboardingOTPActivity activity;

    public OnboardingProfileListener(OnboardingOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        
        activity.loaderView.dismissUtecLoader(activity);
        try {

            if ("success".equals(response.getStatus())) {

                GetPersonalDetailsResponse getPersonalDetailsResponse = (GetPersonalDetailsResponse) response;

                // With a null result the activity's firstName and profession keep whatever values
                // they held before, and the profession check below uses those values.
                if (getPersonalDetailsResponse.getResult() != null) {
                    activity.firstName = getPersonalDetailsResponse.getResult().getFirstName();
                    activity.profession = getPersonalDetailsResponse.getResult().getProfession();
                }


                if (!TextUtils.isEmpty(activity.profession)) {


                    final HashMap<String, Object> profileUpdate = new HashMap<>();
                    final String professionKey = "Profession";
                    profileUpdate.put(professionKey, activity.profession);
                    profileUpdate.toString();
                    BaseApplication.cleverTapApi.pushProfile(profileUpdate);

                }

                activity.proceedAfterAddressCheck();

            } else {
                // Onboarding moves on even when the details could not be loaded; the toast is
                // shown only after proceedAfterAddressCheck returns.
                activity.proceedAfterAddressCheck();
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (final Exception ex) {
            // Any exception, a failed cast included, still lets onboarding continue, and in that
            // case no error toast is shown.
            activity.proceedAfterAddressCheck();
              ex.toString();
        }
    }
}
