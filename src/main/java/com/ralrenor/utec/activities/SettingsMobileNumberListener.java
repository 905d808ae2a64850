/*
 * Handles the response to a change-mobile-number request from SettingsChangeMobileNumberActivity.
 * On a success status it opens VerifySettingsMobileOtpActivity, passing the entered mobile number
 * and whether the server marked the user as existing. Otherwise it shows an error toast: the
 * server's error message when one is present, else the default error string.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.SendChangeMobileNumberResponse;

public final class SettingsMobileNumberListener implements NetworkManagerListener {
    public final SettingsChangeMobileNumberActivity activity;

    public SettingsMobileNumberListener(SettingsChangeMobileNumberActivity settingsChangeMobileNumberActivity) {
        this.activity = settingsChangeMobileNumberActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        boolean equals;
        // The status match is case-sensitive, so "Success" falls through to the error branches.
        if ("success".equals(restResponse.getStatus())) {
            SendChangeMobileNumberResponse sendChangeMobileNumberResponse = (SendChangeMobileNumberResponse) restResponse;
            Boolean isExistingUser = sendChangeMobileNumberResponse.getResult().getIsExistingUser();
            // A null isExistingUser is treated as false instead of being unboxed, which would
            // throw.
            if (isExistingUser == null) {
                equals = false;
            } else {
                equals = isExistingUser.booleanValue();
            }
            Intent intent = new Intent(this.activity, VerifySettingsMobileOtpActivity.class);
            intent.putExtra("mobileNumber", this.activity.mobileNumber);
            intent.putExtra("isExistingUser", equals);
            this.activity.startActivity(intent);
        } else if (restResponse.getException() == null || restResponse.getException().getError() == null || TextUtils.isEmpty(restResponse.getException().getError().getMessage())) {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        } else {
            AppHelpers.showRestErrorToast(restResponse, this.activity.getApplicationContext(), 3);
        }
    }
}
