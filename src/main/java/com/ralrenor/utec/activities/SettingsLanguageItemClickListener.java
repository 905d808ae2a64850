/*
 * When a language is picked from the notification language list, stores the chosen
 * LanguageKeyValue on the settings activity. It then clears focus from the language view.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.LanguageKeyValue;

public final class SettingsLanguageItemClickListener implements AdapterView.OnItemClickListener {
  public final SettingsAlertPreferencesActivity activity;

  public SettingsLanguageItemClickListener(SettingsAlertPreferencesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
    SettingsAlertPreferencesActivity activity= this.activity;
    // Every item in the adapter must be a LanguageKeyValue, since the item is cast without a
    // check.
    LanguageKeyValue languageKeyValue = (LanguageKeyValue) adapterView.getItemAtPosition(position);
    // Only the stored selection changes here; the name and id read below are not kept.
    activity.language_notificationLanguage = languageKeyValue;
    languageKeyValue.getLanguageName();
    languageKeyValue.getId();
    activity.notificationLanguageView.clearFocus();
  }
}
