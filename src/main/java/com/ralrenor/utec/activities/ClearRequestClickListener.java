/*
 * Click handler that writes an empty string through the activity's
 * preferencesHelper.setIs3DRequestRaised and then closes the dialog it was given.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class ClearRequestClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public ClearRequestClickListener(final MainActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.preferencesHelper.setIs3DRequestRaised("");
        // The dialog may be null; the preference is written either way.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
