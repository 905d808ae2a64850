/*
 * On click, opens LanguageSelectionActivity with the SOURCE_SETTINGS extra set to true to mark
 * that it came from settings. The settings screen is not finished, so it stays on the back stack.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class SettingsLanguageClickListener implements View.OnClickListener {
	public final SettingsHomePageActivity activity;

	@Override
	public final void onClick(final View view) {
		final Activity activity = this.activity;
		Objects.requireNonNull(activity);
		final Intent intent = new Intent(activity, LanguageSelectionActivity.class);
		intent.putExtra("SOURCE_SETTINGS", true);
		activity.startActivity(intent);
	}

	public SettingsLanguageClickListener(final SettingsHomePageActivity activity) {
		this.activity = activity;
	}
}
