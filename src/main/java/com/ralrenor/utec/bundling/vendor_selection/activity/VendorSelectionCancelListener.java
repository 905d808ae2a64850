package com.ralrenor.utec.bundling.vendor_selection.activity;

import android.content.DialogInterface;

/**
 * Runs when the vendor screen's shipping-address sheet is canceled, including by
 * SaveAddressClickListener: it makes the sheet cancelable again and keeps the shipping details
 * as they are.
 */
public final class VendorSelectionCancelListener implements DialogInterface.OnCancelListener {

    public final VendorSelectionActivity activity;

    public VendorSelectionCancelListener(VendorSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.addressBottomSheetDialog.setCancelable(true);
    }
}
