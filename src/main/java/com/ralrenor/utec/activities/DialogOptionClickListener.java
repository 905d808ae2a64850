/*
 * Click handler for one option in a dialog. It dismisses the dialog first, then passes the
 * position it was built with to ExperienceThreedElevationActivity.onOptionSelected, so the
 * activity acts on the option only after the dialog has closed.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final ExperienceThreedElevationActivity activity;
    public final Dialog dialog;
    public final int position;

    public DialogOptionClickListener(final ExperienceThreedElevationActivity activity,
                                     final Dialog dialog,
                                     final int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        dialog.dismiss();
        activity.onOptionSelected(position);
    }
}
