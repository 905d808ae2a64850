/*
 * When the dialog this listener is attached to is cancelled, makes the activity's
 * bottomSheetDialog cancelable again, so the back key can dismiss it afterwards.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class PlansRoughSketchCancelListener implements DialogInterface.OnCancelListener {

    public final PlansRoughSketchDetailActivity activity;

    public PlansRoughSketchCancelListener(PlansRoughSketchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.bottomSheetDialog.setCancelable(true);
    }
}
