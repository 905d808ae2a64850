/*
 * Cancel click handler whose only effect is dismissing the dialog given at construction; nothing
 * is deleted or reported to the activity.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class ElevationImageDeleteCancelClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public ElevationImageDeleteCancelClickListener(Dialog dialog) { this.dialog = dialog; }

    @Override
    public final void onClick(View v) {
        String LOG_TAG = ExperienceThreedElevationActivity.TAG;
        this.dialog.dismiss();
    }
}
