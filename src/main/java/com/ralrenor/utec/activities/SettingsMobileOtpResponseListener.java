/*
 * Handles the reply to a request for an OTP when the mobile number is changed in settings. A reply
 * whose status is exactly success opens OnboardingOTPActivity with the activity's mobileNumber; a
 * null reply or any other status shows the default error toast.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.SendMobileOtpResponse;

public final class SettingsMobileOtpResponseListener implements NetworkManagerListener {

    public final SettingsChangeMobileNumberActivity activity;

    public SettingsMobileOtpResponseListener(SettingsChangeMobileNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String TAG = SettingsChangeMobileNumberActivity.TAG;

        // The status check is case-sensitive, so Success or SUCCESS takes the error branch.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {

            // A success reply must be a SendMobileOtpResponse or this cast throws
            // ClassCastException.
            SendMobileOtpResponse otpResponse = (SendMobileOtpResponse) restResponse;

            // Proceed to OTP screen
            Intent otpIntent = new Intent(this.activity, OnboardingOTPActivity.class);
            otpIntent.putExtra("mobileNumber", this.activity.mobileNumber);
            // The settings activity is not finished, so backing out of the OTP screen returns
            // here.
            this.activity.startActivity(otpIntent);

        } else {

            // Any error
            AndroidDesignHelper.showStatusToast(
                    this.activity.getApplicationContext(),
                    this.activity.getResources().getString(R.string.common_default_error_message),
                    3
            );
        }
    }
}
