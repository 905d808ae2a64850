package com.ralrenor.utec.threed.layout_plan;

import android.app.Dialog;
import android.view.View;

/**
 * Passes the stored position to the activity after closing the confirmation dialog.
 */
public final class ConfirmDeleteClickListener
        implements View.OnClickListener {
    public final LayoutPlanActivity3D activity;
    public final Dialog dialog;
    public final int position;


    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.onDeleteClicked(position);
    }
    public ConfirmDeleteClickListener(LayoutPlanActivity3D activity, Dialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }
}
