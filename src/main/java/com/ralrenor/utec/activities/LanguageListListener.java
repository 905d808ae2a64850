/*
 * Fills two language lists on the settings screen from a language-list reply. Every entry is
 * appended unchanged to notificationLanguages. Each entry also yields a callingLanguages entry
 * with the same id. Its label is a fixed Unicode-escaped string for nine known English names, the
 * name itself for English, and the server name for anything else. A null or failed reply leaves
 * both lists as they were and shows no message.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.LanguageKeyValue;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects.LanguageKeyValueResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class LanguageListListener implements NetworkManagerListener {
    public final SettingsAlertPreferencesActivity activity;

    public LanguageListListener(SettingsAlertPreferencesActivity settingsAlertPreferencesActivity) {
        this.activity = settingsAlertPreferencesActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.activity);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // Both lists are appended to without clearing, so entries already present stay ahead
            // of these.
            this.activity.notificationLanguages.addAll(((LanguageKeyValueResponse) restResponse).getResult());
            ArrayList<LanguageKeyValue> result = ((LanguageKeyValueResponse) restResponse).getResult();
            // The reply is walked in order, so callingLanguages keeps the server's ordering.
            for (int i = 0; i < result.size(); i++) {
                // Comparisons are exact and case-sensitive; for example, "english" misses every
                // branch and keeps its server spelling.
                if (result.get(i).getLanguageName().equals("English")) {
                    this.activity.callingLanguages.add(new LanguageKeyValue("English", result.get(i).getId()));
                } else if (result.get(i).getLanguageName().equals("Hindi")) {
                    // Only the label changes; the id stays the server's, so a selection maps back
                    // to the same language entry.
                    this.activity.callingLanguages.add(new LanguageKeyValue("\u0939\u093f\u0902\u0926\u0940", result.get(i).getId()));
                } else if (result.get(i).getLanguageName().equals("Marathi")) {
                    this.activity.callingLanguages.add(new LanguageKeyValue("\u092e\u0930\u093e\u0920\u0940", result.get(i).getId()));
                } else if (result.get(i).getLanguageName().equals("Gujarati")) {
                    this.activity.callingLanguages.add(new LanguageKeyValue("\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0", result.get(i).getId()));
                } else if (result.get(i).getLanguageName().equals("Kannada")) {
                    this.activity.callingLanguages.add(new LanguageKeyValue("\u0c95\u0ca8\u0ccd\u0ca8\u0ca1", result.get(i).getId()));
                } else if (result.get(i).getLanguageName().equals("Oriya")) {
                    this.activity.callingLanguages.add(new LanguageKeyValue("\u0b13\u0b21\u0b3c\u0b3f\u0b06", result.get(i).getId()));
                } else if (result.get(i).getLanguageName().equals("Telugu")) {
                    this.activity.callingLanguages.add(new LanguageKeyValue("\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41", result.get(i).getId()));
                } else if (result.get(i).getLanguageName().equals("Tamil")) {
                    this.activity.callingLanguages.add(new LanguageKeyValue("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd", result.get(i).getId()));
                } else if (result.get(i).getLanguageName().equals("Bengali")) {
                    this.activity.callingLanguages.add(new LanguageKeyValue("\u09ac\u09be\u0982\u09b2\u09be", result.get(i).getId()));
                } else if (result.get(i).getLanguageName().equals("Malayalam")) {
                    this.activity.callingLanguages.add(new LanguageKeyValue("\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02", result.get(i).getId()));
                } else {
                    // Any other language keeps its server name and id, so no reply entry is
                    // dropped from callingLanguages.
                    this.activity.callingLanguages.add(new LanguageKeyValue(result.get(i).getLanguageName(), result.get(i).getId()));
                }
            }
        }
    }
}
