/*
 * Handles the reply to posting alert preferences during OTP onboarding. A success is cast and its
 * result read, with nothing shown. A failure whose error code contains "E422" fills the activity's
 * errorDetails list and toasts each entry, or shows the response's own error toast when no detail
 * was added. Every other failure shows the default error toast through showOtpOnboardingToast.
 */
package com.ralrenor.utec.activities;

import android.content.Context;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.PostAlertPreferencesResponse;

public final class OnboardingOtpAlertPreferencesResponseListener implements NetworkManagerListener {

    public final OnboardingOTPActivity otpActivity;

    public OnboardingOtpAlertPreferencesResponseListener(final OnboardingOTPActivity otpActivity) {
        this.otpActivity = otpActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            // On success the result is only read; it is not stored and the user sees no toast.
            final PostAlertPreferencesResponse result = (PostAlertPreferencesResponse) restResponse;
            result.getResult();
        } else if (restResponse.getException() != null && restResponse.getException().getError() != null) {
            if (AppHelpers.getErrorCode(restResponse) != null && AppHelpers.isErrorCodeContaining(restResponse, "E422")) {
                // The list is cleared first, so details from an earlier reply are not shown again
                // alongside these.
                otpActivity.errorDetails.clear();
                AppHelpers.addErrorDetails(restResponse, otpActivity.errorDetails);
                if (!otpActivity.errorDetails.isEmpty())
                {
                    // the helper shows the error at the index and returns the next index
                    for (int i = 0; i < otpActivity.errorDetails.size(); )
                    {
                        final Context applicationContext = otpActivity.getApplicationContext();
                        // The loop stops only once the returned index reaches the list size. Each
                        // detail is fetched from the response by index, not from the list itself.
                        i = AppHelpers.showErrorDetailsToast((ErrorDetails) AppHelpers.getErrorDetailAt(restResponse, i), applicationContext, 3, i, 1);
                    }
                }
                else
                {
                    // Reached when the code matched but no detail was extracted, so the response's
                    // own error text is shown instead.
                    AppHelpers.showRestErrorToast(restResponse, otpActivity.getApplicationContext(), 3);
                }
            } else {
                AppHelpers.showOtpOnboardingToast(otpActivity, R.string.common_default_error_message,
                        otpActivity.getApplicationContext(), 3);
            }
        } else {
            AppHelpers.showOtpOnboardingToast(otpActivity, R.string.common_default_error_message,
                    otpActivity.getApplicationContext(), 3);
        }
    }
}
