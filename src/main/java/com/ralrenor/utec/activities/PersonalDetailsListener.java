/*
 * Fills the delivery email field of CustomiseTwoDCollectDataActivity from a personal details
 * response when the response succeeds and carries a non-empty email. A non-success status shows a
 * red error toast.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPersonalDetailsResponse;

public final class PersonalDetailsListener implements NetworkManagerListener {
    public final CustomiseTwoDCollectDataActivity activity;

    public PersonalDetailsListener(CustomiseTwoDCollectDataActivity customiseTwoDCollectDataActivity) {
        this.activity = customiseTwoDCollectDataActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = CustomiseTwoDCollectDataActivity.TAG;
        // Any exception is caught and ignored, including the one a null response causes at the
        // status call, so the field stays untouched and no message appears.
        try {
            if ("success".equals(restResponse.getStatus())) {
                GetPersonalDetailsResponse getPersonalDetailsResponse = (GetPersonalDetailsResponse) restResponse;
                if (getPersonalDetailsResponse.getResult() != null) {
                    // A null or empty email leaves whatever the field already holds.
                    if (!TextUtils.isEmpty(getPersonalDetailsResponse.getResult().getEmail())) {
                        this.activity.deliveryMail.setText(getPersonalDetailsResponse.getResult().getEmail());
                    }
                }
            } else {
                AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
        }
    }
}
