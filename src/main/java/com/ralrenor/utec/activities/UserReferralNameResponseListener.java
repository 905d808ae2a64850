/*
 * Builds the referrer's display name on UserReferralActivity from a personal details reply, after
 * hiding the progress spinner. First and last names are joined when both exist, and one alone is
 * used when only one exists. An error toast shows when neither exists or the reply failed. Any
 * exception thrown while handling the reply is caught and shown as the same error toast.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPersonalDetailsResponse;

public final class UserReferralNameResponseListener implements NetworkManagerListener {
    // 1 fields
    public final UserReferralActivity activity;

    // 2 constructor
    public UserReferralNameResponseListener(final UserReferralActivity activity) {
        this.activity = activity;
    }

    // 3 listeners
    @Override
    public final void onResponse(final RestResponse response) {
        // hide the spinner
        this.activity.hideProgress();

        try {
            // A null response, and a null, empty or non-"success" status, all go to the failure
            // toast below.
            if ((response != null) && (!TextUtils.isEmpty(response.getStatus())) && ("success".equals(response.getStatus()))) {
                // A reply of another subtype would throw ClassCastException here, which the catch
                // turns into the error toast. A success reply with a null result sets no name and
                // shows no toast.
                GetPersonalDetailsResponse personalDetailsResponse = (GetPersonalDetailsResponse) response;

                // personal details response received
                if (personalDetailsResponse.getResult() != null) {
                    // TextUtils.isEmpty treats null and "" alike, so a missing name and an empty
                    // one follow the same branch.
                    String firstName = personalDetailsResponse.getResult().getFirstName();
                    String lastName = personalDetailsResponse.getResult().getLastName();

                    // both first and last names are present
                    if ((!TextUtils.isEmpty(firstName)) && (!TextUtils.isEmpty(lastName))) {
                        // Joined with a single space: first "A" and last "B" give "A B".
                        this.activity.referrerName = firstName + " " + lastName;
                    }
                    // one of the two names are present
                    else if ((!TextUtils.isEmpty(firstName)) || (!TextUtils.isEmpty(lastName))) {
                        // With first "A" and an empty last name this picks "A"; with a null first
                        // name and last "B" it picks "B".
                        this.activity.referrerName = !TextUtils.isEmpty(firstName) ? firstName : lastName;
                    }
                    // neither of the two names is present
                    else if ((TextUtils.isEmpty(personalDetailsResponse.getResult().getFirstName())) && (TextUtils.isEmpty(personalDetailsResponse.getResult().getLastName()))) {
                        // toast a failure message
                        AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                                this.activity.getResources().getString(R.string.common_default_error_message));
                    }
                }
            }
            // failed response so show the failure toast
            else {
                AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                        this.activity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                    this.activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
