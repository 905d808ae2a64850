/*
 * Stores the language picked from a dropdown as the activity's calling language, then removes
 * focus from the calling-language view.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.LanguageKeyValue;

public final class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final SettingsAlertPreferencesActivity activity;

    public LanguageItemClickListener(SettingsAlertPreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's item must be a LanguageKeyValue, or the cast throws.
        activity.language_callingLanguage = (LanguageKeyValue) parent.getItemAtPosition(position);
        String selectedLanguage = activity.language_callingLanguage.getLanguageName();
        activity.callingLanguageView.clearFocus();
    }
}
