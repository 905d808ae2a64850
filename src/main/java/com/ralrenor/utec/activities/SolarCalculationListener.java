/*
 * Handles the solar savings calculation reply for SolarServiceCalculatorActivity, dismissing the
 * loader first. A success reply with a payload opens SolarSavingsActivity with that payload as the
 * "solar_payload" extra. A success reply without a payload shows the default error, and any other
 * status shows the reply's own message.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.solarServiceObjects.CalculateSolarSavingsResponse;

public final class SolarCalculationListener implements NetworkManagerListener {
    public final SolarServiceCalculatorActivity activity;

    public SolarCalculationListener(SolarServiceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.binding.utecLoaderView.dismissUtecLoader(activity);
        // Any exception inside, such as a null response, a failed cast or a null result, is
        // printed and replaced by the default error toast.
        try {
            // The status is matched case-insensitively, so "Success" also opens the savings
            // screen.
            if ("success".equalsIgnoreCase(restResponse.getStatus())) {
                CalculateSolarSavingsResponse response = (CalculateSolarSavingsResponse) restResponse;
                if (response.result.payload != null) {
                    Intent intent = new Intent(activity, SolarSavingsActivity.class);
                    intent.putExtra("solar_payload", response.result.payload);
                    activity.startActivity(intent);
                } else {
                    AndroidDesignHelper.showTimedErrorToast(activity, activity.getResources().getString(R.string.common_default_error_message));
                }
            } else {
                AndroidDesignHelper.showTimedErrorToast(activity, restResponse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showTimedErrorToast(activity, activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
