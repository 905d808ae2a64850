/*
 * Reacts to the shipping-address bottom sheet being cancelled by making that same sheet, held on
 * the shared SelectAddOn, cancelable again.
 */
package com.ralrenor.utec.bundling.addon;

import android.content.DialogInterface;

public final class AddressDialogCancelListener implements DialogInterface.OnCancelListener {

    public final SelectAddOn selectAddOn;

    public AddressDialogCancelListener(SelectAddOn selectAddOn){
        this.selectAddOn = selectAddOn;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        selectAddOn.addressBottomSheetDialog.setCancelable(true);
    }
}
