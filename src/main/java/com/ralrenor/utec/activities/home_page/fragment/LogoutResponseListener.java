/*
 * Handles the logout reply. When the status is exactly "success" and the result carries a
 * non-empty message, it shows that message as a success toast and resets stored preferences.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.text.TextUtils;

import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.LogoutResponse;

public final class LogoutResponseListener implements NetworkManagerListener<String> {
    public final MyAccountFragment myAccountFragment;

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // The status is matched with case, unlike the listeners that compare "success"
            // ignoring case.
            if ("success".equals(response.getStatus())) {
                LogoutResponse logoutResponse = (LogoutResponse) response;
                // The reset depends on the message. A success reply with no result or an empty
                // message leaves preferences untouched and shows nothing.
                if (logoutResponse.getResult() != null && !TextUtils.isEmpty(logoutResponse.getResult().getMessage())) {
                    AndroidDesignHelper.showStatusToast(this.myAccountFragment.requireActivity(), logoutResponse.getResult().getMessage(), AndroidDesignHelper.TYPE_SUCCESS);
                    SharedPreferencesHelper.getOrCreateInstance(this.myAccountFragment.requireActivity()).resetPreferences();
                }
            }
        } catch (Exception e) {
            // A failed cast or any other exception is only printed.
            e.printStackTrace();
        }
    }

    public LogoutResponseListener(MyAccountFragment myAccountFragment) {
        this.myAccountFragment = myAccountFragment;
    }
}
