package com.ralrenor.utec.threed.layout_plan;

import android.content.DialogInterface;

/**
 * Cancel listener of the picker sheet: leaves the sheet cancelable once it has been cancelled.
 */
public final class ProgressCancelListener
        implements DialogInterface.OnCancelListener {
    public final LayoutPlanActivity3D activity;


    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.bottomSheetDialog.setCancelable(true);
    }
    public ProgressCancelListener(LayoutPlanActivity3D activity) {
        this.activity = activity;
    }
}
