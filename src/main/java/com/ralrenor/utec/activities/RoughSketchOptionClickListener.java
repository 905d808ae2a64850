package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Applies the sketch option chosen at a fixed position in a dialog, after dismissing it.
 */
public final class RoughSketchOptionClickListener implements View.OnClickListener {
    public final PlansRoughSketchDetailActivity activity;
    public final Dialog dialog;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.selectSketchOption(this.position);
    }

    public RoughSketchOptionClickListener(PlansRoughSketchDetailActivity plansRoughSketchDetailActivity, Dialog dialog, int position) {
        this.activity = plansRoughSketchDetailActivity;
        this.dialog = dialog;
        this.position = position;
    }
}
