/*
 * Closes the bottom sheet dialog it was built with when the attached view is tapped; the price
 * popup's close icon uses it.
 */
package com.ralrenor.utec.bundling.vendor_selection.adapters;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public DismissDialogClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
