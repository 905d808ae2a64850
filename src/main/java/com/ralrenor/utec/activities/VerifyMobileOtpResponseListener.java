/*
 * Handles the reply to an OTP check for a mobile number change in settings. On success it shows a
 * success toast, stores the number, opens the settings home page with the number as an extra and
 * finishes this screen. On failure it shows the server's error message if the response carries
 * one, or the default error text otherwise. Error toasts are throttled through the activity's
 * lastSubmitTime.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.SystemClock;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.VerifyMobileOtpSettingsResponse;

import java.util.Objects;

public final class VerifyMobileOtpResponseListener implements NetworkManagerListener {
    public final VerifySettingsMobileOtpActivity activity;

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        String tag = VerifySettingsMobileOtpActivity.TAG;
        Objects.requireNonNull(this.activity);
        if ("success".equals(restResponse.getStatus())) {
            VerifyMobileOtpSettingsResponse verifyMobileOtpSettingsResponse = (VerifyMobileOtpSettingsResponse) restResponse;
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.number_changed_success_msg), AndroidDesignHelper.TYPE_SUCCESS);
            Intent intent = new Intent(this.activity, SettingsHomePageActivity.class);
            // The extra and the stored preference below both take the number that was entered for
            // the change.
            intent.putExtra("mobileNumber", this.activity.mobileNumber);
            SharedPreferencesHelper.getOrCreateInstance(this.activity).setMobileNumber(this.activity.mobileNumber);
            this.activity.startActivity(intent);
            // Finishing after startActivity removes the OTP screen from the back stack, so Back
            // from the settings home page does not return to it.
            this.activity.finish();
        } else if (SystemClock.elapsedRealtime() - this.activity.lastSubmitTime >= 1000) {
            // Errors are shown at most once per second
            this.activity.lastSubmitTime = SystemClock.elapsedRealtime();
            // The exception, its error and its message must all be non-null for the server text to
            // be used. If any of them is missing, the default message is shown instead.
            if (restResponse.getException() == null || restResponse.getException().getError() == null || restResponse.getException().getError().getMessage() == null) {
                AppHelpers.showOtpSettingsToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext(), 3);
            } else {
                AppHelpers.showRestErrorToast(restResponse, this.activity.getApplicationContext(), 3);
            }
        }
    }

    public VerifyMobileOtpResponseListener(VerifySettingsMobileOtpActivity verifySettingsMobileOtpActivity) {
        this.activity = verifySettingsMobileOtpActivity;
    }
}
