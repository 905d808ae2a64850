/*
 * Dismisses the detail screen's about dialog when its close control is clicked; aboutDialog must
 * already be set, since dismiss is called on it without a null check.
 */
package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Closes the activity's current dialog.
 */
public final class DesignElementAboutDialogCloseClickListener implements View.OnClickListener {
    public final DesignElementDetailActivity activity;

    @Override
    public final void onClick(View view) {
        activity.aboutDialog.dismiss();
    }

    public DesignElementAboutDialogCloseClickListener(DesignElementDetailActivity activity) {
        this.activity = activity;
    }
}
