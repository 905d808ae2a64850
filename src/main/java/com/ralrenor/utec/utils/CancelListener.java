/*
 * When the location sheet's dialog is cancelled, this listener makes that dialog cancelable again
 * through the sheet it was built with.
 */
package com.ralrenor.utec.utils;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final BottomLocationChanged locationSheet;

    public CancelListener(BottomLocationChanged locationSheet) {
        this.locationSheet = locationSheet;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.locationSheet.bottomSheetDialog.setCancelable(true);
    }
}
