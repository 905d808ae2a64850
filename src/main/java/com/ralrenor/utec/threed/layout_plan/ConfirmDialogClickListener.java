package com.ralrenor.utec.threed.layout_plan;

import android.app.Dialog;
import android.view.View;

/**
 * OK on the upload info dialog: the dialog is dismissed first, then the picker sheet opens.
 */
public final class ConfirmDialogClickListener
        implements View.OnClickListener {
    public final LayoutPlanActivity3D activity;
    public final Dialog dialog;


    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showPickerSheet();
    }
    public ConfirmDialogClickListener(LayoutPlanActivity3D activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
