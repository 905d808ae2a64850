package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the image preview dialog and asks to confirm deleting the file at a fixed position.
 */
public final class RoughSketchOptionClickListener implements View.OnClickListener {
    public final PlansRoughSketchDetailActivity activity;
    public final Dialog dialog;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.showDeleteDialog(this.position);
    }

    public RoughSketchOptionClickListener(PlansRoughSketchDetailActivity plansRoughSketchDetailActivity, Dialog dialog, int position) {
        this.activity = plansRoughSketchDetailActivity;
        this.dialog = dialog;
        this.position = position;
    }
}
