/*
 * Handles the server reply to a request to resend the OTP for changing the mobile number. A
 * "success" status shows the resend-success toast. An "error" status shows the server's own
 * message if there is one, or else a default message, with a limit of one error per second tracked
 * through the activity's lastSubmitTime. Any other status shows the default error.
 */
package com.ralrenor.utec.activities;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.SendChangeMobileNumberResponse;

public final class SettingsMobileOtpListener implements NetworkManagerListener {
    public final VerifySettingsMobileOtpActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The reply must not be null, since getStatus is called on it directly.
        if ("success".equals(restResponse.getStatus())) {
            SendChangeMobileNumberResponse sendChangeMobileNumberResponse = (SendChangeMobileNumberResponse) restResponse;
            AppHelpers.showOtpSettingsToast(this.activity, R.string.otp_resend_success, this.activity.getApplicationContext(), 1);
        } else if ("error".equals(restResponse.getStatus())) {
            // Show at most one error message per second.
            if (SystemClock.elapsedRealtime() - this.activity.lastSubmitTime >= 1000L) {
                this.activity.lastSubmitTime = SystemClock.elapsedRealtime();
                // The server text is used only when the exception, its error and a non-empty
                // message are all present.
                if (restResponse.getException() != null && restResponse.getException().getError() != null
                        && !TextUtils.isEmpty(restResponse.getException().getError().getMessage())) {
                    AppHelpers.showRestErrorToast(restResponse, this.activity.getApplicationContext(), 3);
                } else {
                    AppHelpers.showOtpSettingsToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext(), 3);
                }
            }
        } else {
            // Unlike the error branch, this fallback is not rate-limited.
            AppHelpers.showOtpSettingsToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext(), 3);
        }
    }

    public SettingsMobileOtpListener(VerifySettingsMobileOtpActivity verifySettingsMobileOtpActivity) {
        this.activity = verifySettingsMobileOtpActivity;
    }
}
