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

/**
 * Handles the OTP check for a mobile-number change in settings.
 */
public final class VerifyMobileOtpResponseListener implements NetworkManagerListener {
    public final VerifySettingsMobileOtpActivity activity;

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        VerifySettingsMobileOtpActivity verifySettingsMobileOtpActivity = this.activity;
        String tag = VerifySettingsMobileOtpActivity.TAG;
        Objects.requireNonNull(verifySettingsMobileOtpActivity);
        if ("success".equals(restResponse.getStatus())) {
            VerifyMobileOtpSettingsResponse verifyMobileOtpSettingsResponse = (VerifyMobileOtpSettingsResponse) restResponse;
            AndroidDesignHelper.showStatusToast(verifySettingsMobileOtpActivity.getApplicationContext(), verifySettingsMobileOtpActivity.getResources().getString(R.string.number_changed_success_msg), AndroidDesignHelper.TYPE_SUCCESS);
            Intent intent = new Intent(verifySettingsMobileOtpActivity, SettingsHomePageActivity.class);
            // The extra and the stored preference below both take the number that was entered for
            // the change.
            intent.putExtra("mobileNumber", verifySettingsMobileOtpActivity.mobileNumber);
            SharedPreferencesHelper.getOrCreateInstance(verifySettingsMobileOtpActivity).setMobileNumber(verifySettingsMobileOtpActivity.mobileNumber);
            verifySettingsMobileOtpActivity.startActivity(intent);
            // Finishing removes the OTP screen from the back stack after the settings screen
            // starts.
            verifySettingsMobileOtpActivity.finish();
        } else if (SystemClock.elapsedRealtime() - verifySettingsMobileOtpActivity.lastSubmitTime >= 1000) {
            // Errors are shown at most once per second
            verifySettingsMobileOtpActivity.lastSubmitTime = SystemClock.elapsedRealtime();
            // Falls back to the generic message whenever any link of exception, error or message
            // is null.
            if (restResponse.getException() == null || restResponse.getException().getError() == null || restResponse.getException().getError().getMessage() == null) {
                AppHelpers.showOtpSettingsToast(verifySettingsMobileOtpActivity, R.string.common_default_error_message, verifySettingsMobileOtpActivity.getApplicationContext(), 3);
            } else {
                AppHelpers.showRestErrorToast(restResponse, verifySettingsMobileOtpActivity.getApplicationContext(), 3);
            }
        }
    }

    public VerifyMobileOtpResponseListener(VerifySettingsMobileOtpActivity verifySettingsMobileOtpActivity) {
        this.activity = verifySettingsMobileOtpActivity;
    }
}
