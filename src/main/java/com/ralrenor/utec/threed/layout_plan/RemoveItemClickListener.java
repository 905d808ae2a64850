/*
 * Confirm button of the delete dialog: removes the entry at the stored position, closes the dialog
 * and refreshes the grid.
 */
package com.ralrenor.utec.threed.layout_plan;

import android.app.Dialog;
import android.view.View;

public final class RemoveItemClickListener
        implements View.OnClickListener {
    public final LayoutPlanActivity3D activity;
    public final int position;
    public final Dialog dialog;


    @Override
    public void onClick(View v) {
        // Removal comes before the adapter refresh and span update so both see the shortened list.
        activity.uploadFiles.remove(position);
        dialog.dismiss();
        activity.imageAdapter.notifyDataSetChanged();
        activity.updateGridSpan();
    }
    public RemoveItemClickListener(LayoutPlanActivity3D activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }
}
