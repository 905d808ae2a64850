package com.ralrenor.utec.activities;

import android.content.DialogInterface;

/**
 * After bottomSheetDialog is cancelled, it is left cancelable.
 */
public final class TwodSiteDiagramCancelListener2
        implements DialogInterface.OnCancelListener {
    public final TwodSiteDiagramActivity twodSiteDiagramActivity;

    public TwodSiteDiagramCancelListener2(TwodSiteDiagramActivity twodSiteDiagramActivity) {
        this.twodSiteDiagramActivity = twodSiteDiagramActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        twodSiteDiagramActivity.bottomSheetDialog.setCancelable(true);
    }
}
