/*
 * Deletes one rough sketch upload on PlansRoughSketchDetailActivity from a confirmation dialog:
 * the item at the fixed position leaves uploadFiles, the dialog closes, and then the adapter and
 * the grid layout are refreshed.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class PlansRoughSketchDeleteClickListener implements View.OnClickListener {
    public final com.ralrenor.utec.activities.PlansRoughSketchDetailActivity activity;
    public final int position;
    public final android.app.Dialog dialog;

    public PlansRoughSketchDeleteClickListener(PlansRoughSketchDetailActivity activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // position must still be a valid index into uploadFiles when the tap happens; an
        // out-of-range value throws IndexOutOfBoundsException.
        activity.uploadFiles.remove(position);
        dialog.dismiss();
        activity.planImageAdapter.notifyDataSetChanged();
        activity.updateGridLayout();
    }
}
