/*
 * Runs when the services bottom sheet is cancelled and makes that sheet, read from
 * SelectAddOn.serviceListBottomSheetDialog, cancelable again.
 */
package com.ralrenor.utec.bundling.addon;

import android.content.DialogInterface;

public final class SheetCancelListener implements DialogInterface.OnCancelListener {

    public final SelectAddOn selectAddOn;

    public SheetCancelListener(SelectAddOn selectAddOn) {
        this.selectAddOn = selectAddOn;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        selectAddOn.serviceListBottomSheetDialog.setCancelable(true);
    }
}
