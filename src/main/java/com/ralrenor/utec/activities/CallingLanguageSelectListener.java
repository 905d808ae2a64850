/*
 * Spinner listener that writes each selected item into the notification language field of the
 * alert preferences activity.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.LanguageKeyValue;

/**
 * Keeps the notification language chosen in the alert preferences screen's language field.
 */
public final class CallingLanguageSelectListener implements AdapterView.OnItemSelectedListener {

    public final SettingsAlertPreferencesActivity activity;

    public CallingLanguageSelectListener(SettingsAlertPreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The cast needs LanguageKeyValue items in the spinner's adapter, or it throws
        // ClassCastException; each selection overwrites the previous one.
        activity.language_notificationLanguage = (LanguageKeyValue) parent.getItemAtPosition(position);
    }

    /**
     * An emptied selection keeps the last language.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
