package com.ralrenor.utec.threed.layout_plan;

import android.app.Dialog;
import android.view.View;

/**
 * Delete on the zoomed image: closes the zoom dialog, then asks to confirm removing the item at
 * the stored position.
 */
public final class ConfirmDeleteClickListener
        implements View.OnClickListener {
    public final LayoutPlanActivity3D activity;
    public final Dialog dialog;
    public final int position;


    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showDeleteConfirmation(position);
    }
    public ConfirmDeleteClickListener(LayoutPlanActivity3D activity, Dialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }
}
