/*
 * Finishes the mobile-number settings activity when the attached view is clicked.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final SettingsChangeMobileNumberActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

    public CloseActivityClickListener(SettingsChangeMobileNumberActivity activity) {
        this.activity = activity;
    }
}
