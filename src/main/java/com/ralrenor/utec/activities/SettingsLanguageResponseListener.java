/*
 * On a "success" response to the language preference update, shows a success toast built from the
 * first two result strings. It then reopens MainActivity with the support flag, clearing the
 * activities above it, and finishes the settings screen. Other responses, null included, do
 * nothing and leave the screen open.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects.PostLanguagePreferencesResponse;

/**
 * Listener for the update language preference api call: shows the result and returns to the main screen.
 */

public final class SettingsLanguageResponseListener implements NetworkManagerListener {

    public final SettingsAlertPreferencesActivity activity;

    public SettingsLanguageResponseListener(final SettingsAlertPreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            final PostLanguagePreferencesResponse languageResponse = (PostLanguagePreferencesResponse) response;
            // The result list must hold at least two items, and they are joined with a newline:
            // ["A", "B"] shows "A" and "B" on two lines. Any items after the second are not shown.
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    languageResponse.getResult().get(0) + "\n" + languageResponse.getResult().get(1), AndroidDesignHelper.TYPE_SUCCESS);
            final Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("mySupportFlag", "support");
            // FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity in the task and removes
            // the activities above it, rather than stacking a new copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
