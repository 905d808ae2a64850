/*
 * Closes the bottom sheet dialog it was built with when the bound view is tapped.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.models.AdditionPlansDetails;

public final class BottomSheetDismissListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public BottomSheetDismissListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
        AdditionPlansDetails additionPlansDetails = PlansAdditionalFragment.additionPlansDetails;
        // Only the dialog passed to the constructor is dismissed; the static plan details read
        // above are left as they are.
        dialog.dismiss();
    }
}
