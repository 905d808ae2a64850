/*
 * Nothing happens on a null or failed reply, so the user stays logged in with preferences intact;
 * a success reply shows the server message if there is one, clears stored preferences and restarts
 * at login.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.LogoutResponse;

/**
 * Ends the logout started from the settings screen: on the server's confirmation the stored
 * preferences are reset and the user lands on the login screen with a fresh task.
 */
public final class LogoutResponseListener implements NetworkManagerListener {
    public final SettingsHomePageActivity activity;

    public LogoutResponseListener(SettingsHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // A null or non-success reply ends here with no toast and no change to stored data.
        if (response == null || !"success".equals(response.getStatus())) {
            return;
        }
        // The cast assumes every success reply given to this listener is a LogoutResponse; any
        // other type throws ClassCastException.
        LogoutResponse logoutResponse = (LogoutResponse) response;
        // The toast is optional; logout continues whether or not the server sent a message.
        if (logoutResponse.getResult() != null && !TextUtils.isEmpty(logoutResponse.getResult().getMessage())) {
            AndroidDesignHelper.showStatusToast(activity, logoutResponse.getResult().getMessage(), AndroidDesignHelper.TYPE_SUCCESS);
        }
        // Preferences are reset before the login screen starts, so it opens without the old
        // session's stored values.
        SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).resetPreferences();
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so back cannot return to
        // settings.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
