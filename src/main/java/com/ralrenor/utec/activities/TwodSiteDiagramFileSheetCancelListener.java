/*
 * Cancel listener tied to a TwodSiteDiagramActivity; cancelling any dialog it is set on reaches
 * back through the stored activity to that activity's sheet.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

/**
 * After bottomSheetDialog is cancelled, it is left cancelable.
 */
public final class TwodSiteDiagramFileSheetCancelListener
        implements DialogInterface.OnCancelListener {
    public final TwodSiteDiagramActivity twodSiteDiagramActivity;

    public TwodSiteDiagramFileSheetCancelListener(TwodSiteDiagramActivity twodSiteDiagramActivity) {
        this.twodSiteDiagramActivity = twodSiteDiagramActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Uses the activity's current field, not the dialogInterface passed in.
        twodSiteDiagramActivity.bottomSheetDialog.setCancelable(true);
    }
}
