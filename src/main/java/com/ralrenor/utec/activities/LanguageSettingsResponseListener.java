/*
 * Network callback that fills the settings screen's notification and calling language fields from
 * the saved preferences, then dismisses the loader. Each saved name is displayed through
 * toNativeLanguageName. Non-empty names are also resolved with findLanguageByName into the
 * activity's selected language fields.
 */
package com.ralrenor.utec.activities;

import android.widget.AutoCompleteTextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects.DefaultSelectedLanguageResponse;

public final class LanguageSettingsResponseListener implements NetworkManagerListener {
    public final SettingsAlertProfileFetcher holder;

    public LanguageSettingsResponseListener(SettingsAlertProfileFetcher settingsAlertPreferencesHolder) {
        this.holder = settingsAlertPreferencesHolder;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            DefaultSelectedLanguageResponse response = (DefaultSelectedLanguageResponse) restResponse;
            SettingsAlertPreferencesActivity notificationActivity = this.holder.activity;
            AutoCompleteTextView notificationLanguageView = notificationActivity.notificationLanguageView;
            // A null or empty saved language shows the select_language text instead, which is then
            // passed through toNativeLanguageName like a real name.
            String notificationLanguage = response.getResult().getNotificationLanguage();
            // Passing false to setText keeps the AutoCompleteTextView from filtering and opening
            // its dropdown for this programmatic text.
            notificationLanguageView.setText(SettingsAlertPreferencesActivity.toNativeLanguageName(notificationActivity,
                    notificationLanguage == null || notificationLanguage.equals("")
                    ? notificationActivity.getString(R.string.select_language) : notificationLanguage), false);
            SettingsAlertPreferencesActivity callActivity = this.holder.activity;
            AutoCompleteTextView callLanguageView = callActivity.callingLanguageView;
            String callLanguage = response.getResult().getCallLanguage();
            callLanguageView.setText(SettingsAlertPreferencesActivity.toNativeLanguageName(callActivity,
                    callLanguage == null || callLanguage.equals("") ? callActivity.getString(R.string.select_language)
                    : callLanguage), false);
            String savedCallLanguage = response.result.getCallLanguage();
            // The selected language object is only replaced when a name was saved; an empty name
            // leaves the activity's earlier value in place.
            if (savedCallLanguage != null && !savedCallLanguage.equals("")) {
                SettingsAlertPreferencesActivity settingsActivity = this.holder.activity;
                settingsActivity.language_callingLanguage = SettingsAlertPreferencesActivity.findLanguageByName(settingsActivity,
                        settingsActivity.callingLanguages, SettingsAlertPreferencesActivity.toNativeLanguageName(settingsActivity, savedCallLanguage));
            }
            String savedNotificationLanguage = response.result.getNotificationLanguage();
            if (savedNotificationLanguage != null && !savedNotificationLanguage.equals("")) {
                SettingsAlertPreferencesActivity settingsActivity = this.holder.activity;
                settingsActivity.language_notificationLanguage = SettingsAlertPreferencesActivity.findLanguageByName(settingsActivity,
                        settingsActivity.callingLanguages, SettingsAlertPreferencesActivity.toNativeLanguageName(settingsActivity, savedNotificationLanguage));
            }
        }
        // The loader is dismissed even for a null response or a failed status, not only after a
        // successful fill.
        SettingsAlertPreferencesActivity settingsActivity = this.holder.activity;
        settingsActivity.loaderView.dismissUtecLoader(settingsActivity.getApplicationContext());
    }
}
