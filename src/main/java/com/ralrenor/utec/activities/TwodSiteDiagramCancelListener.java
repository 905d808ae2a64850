package com.ralrenor.utec.activities;

import android.content.DialogInterface;

/**
 * After the file options sheet of TwodSiteDiagramConfirmActivity is cancelled, it is left
 * cancelable, as TwodSiteDiagramFileSheetCancelListener does for TwodSiteDiagramActivity.
 */
public final class TwodSiteDiagramCancelListener implements DialogInterface.OnCancelListener {
    public final TwodSiteDiagramConfirmActivity activity;

    public TwodSiteDiagramCancelListener(TwodSiteDiagramConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.bottomSheetDialog.setCancelable(true);
    }
}
