/*
 * Applies the server reply to a profile name change. When the update succeeds, it stores the new
 * first name and full name locally, shows a confirmation, and asks the profile screen to redraw
 * and reload user details. The names come from the constructor because the reply serves only as
 * confirmation, and the inner and outer try blocks show different error messages.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdateNameResponse;

public final class ProfileNameUpdateListener implements NetworkManagerListener {

    public final ProfileActivity activity;
    public final String firstName;
    public final String lastName;

    public ProfileNameUpdateListener(ProfileActivity activity, String firstName, String lastName) {
        this.activity = activity;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public void onResponse(RestResponse response) {

        try {
            if ("success".equals(response.getStatus())) {
                UpdateNameResponse updateNameResponse = (UpdateNameResponse) response;
                try {
                    // The value is discarded; this chained call throws when the outer result is
                    // null, which skips the saves below and shows that exception's text as the
                    // toast.
                    updateNameResponse.getResult().getResult();
                    // The names are saved only after the server confirmed the update.
                    SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setFirstName(firstName);
                    // The stored user name joins both parts with one space; for example, firstName
                    // "A" and lastName "B" give "A B".
                    SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setUserName(firstName + " " + lastName);
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getString(R.string.pa_name_updated), AndroidDesignHelper.TYPE_SUCCESS);
                    activity.refreshProfileViews();
                    activity.updateUserDetails();
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), e.toString(), AndroidDesignHelper.TYPE_ERROR);
                }

            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }

        } catch (Exception e) {
            // The outer catch covers a null response or a failed cast and shows the generic error.
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

}
