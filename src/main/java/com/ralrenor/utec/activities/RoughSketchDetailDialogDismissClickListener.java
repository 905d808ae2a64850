/*
 * Dismisses the dialog it was given at construction whenever its view is clicked. The activity tag
 * it reads plays no part in the dismissal.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class RoughSketchDetailDialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public RoughSketchDetailDialogDismissClickListener(Dialog oDialog) {
        this.dialog = oDialog;
    }

    @Override
    public final void onClick(View view) {
        String tag = PlansRoughSketchDetailActivity.TAG;
        this.dialog.dismiss();
    }
}
