package com.ralrenor.utec.threed.layout_plan;

import android.content.DialogInterface;

/**
 * Makes the bottom sheet cancelable again once the progress dialog is cancelled.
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
