/*
 * Finishes the settings home page activity when the view it is set on is clicked; the clicked view
 * itself is not used.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class SettingsFinishClickListener implements View.OnClickListener {
    public final SettingsHomePageActivity activity;

    public SettingsFinishClickListener(SettingsHomePageActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
