/*
 * Requests the user's language preference from the profile service and hands the result to a
 * LanguageSettingsResponseListener built around this fetcher. Any exception raised while building
 * the communicator or sending the request closes the settings loader and shows the default error
 * toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.restObjects.SimpleGetRequest;

public class SettingsAlertProfileFetcher implements Runnable {

    public final SettingsAlertPreferencesActivity activity;

    public SettingsAlertProfileFetcher(final SettingsAlertPreferencesActivity argActivity) {
        activity = argActivity;
    }

    @Override
    public void run() {
        try {
            SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
            UserProfileServiceCommunicator profileServiceCommunicator = UserProfileServiceCommunicator.initialize(activity.getApplicationContext());
            // The listener is given this fetcher rather than the activity itself.
            profileServiceCommunicator.fetchLanguagePreference(simpleGetRequest, new LanguageSettingsResponseListener(this));
        } catch (Exception e) {
            activity.loaderView.dismissUtecLoader(activity.getApplicationContext());
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
