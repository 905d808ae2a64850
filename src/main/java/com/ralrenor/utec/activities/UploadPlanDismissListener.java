/*
 * Dismisses the dialog it was given whenever the view it is attached to is clicked; the field is
 * final, so each instance stays tied to one dialog.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class UploadPlanDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public UploadPlanDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick( View view ) {
        String tag = UploadPlanActivityForDetailedEstimate.TAG;
        this.dialog.dismiss();
    }
}
