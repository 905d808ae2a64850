package com.ralrenor.utec.threed.layout_plan;

import android.app.Dialog;
import android.view.View;

/**
 * The dialog is dismissed first, then the activity handles the confirmation.
 */
public final class ConfirmDialogClickListener
        implements View.OnClickListener {
    public final LayoutPlanActivity3D activity;
    public final Dialog dialog;


    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.onDialogConfirmed();
    }
    public ConfirmDialogClickListener(LayoutPlanActivity3D activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
