/*
 * Click handler that first dismisses the given dialog and then asks PlansRoughSketchDetailActivity
 * to show its file apps sheet.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class PlansRoughSketchDialogClickListener implements View.OnClickListener {

    public final PlansRoughSketchDetailActivity activity;
    public final Dialog dialog;

    public PlansRoughSketchDialogClickListener(final PlansRoughSketchDetailActivity obj, final Dialog d) {
        activity = obj;
        dialog = d;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
        activity.showFileAppsSheet();
    }
}
