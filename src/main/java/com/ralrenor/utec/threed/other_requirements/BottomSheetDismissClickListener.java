/*
 * Click handler that closes the BottomSheetDialog given at construction. Each click calls dismiss
 * on that same dialog and nothing else, so it suits a close or cancel button inside the sheet.
 */
package com.ralrenor.utec.threed.other_requirements;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final /* synthetic */ class BottomSheetDismissClickListener implements View.OnClickListener {
    public final /* synthetic */ BottomSheetDialog dialog;

    public /* synthetic */ BottomSheetDismissClickListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        bottomSheetDialog.dismiss();
    }
}
