/*
 * Dismisses the net-banking fragment's bottom sheet when true is emitted. False leaves it open,
 * and a null sheet reference is skipped.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class VerificationSheetDismissObserver implements Observer {
    public final NetBankingFragment fragment;

    public VerificationSheetDismissObserver(NetBankingFragment netBankingFragment) {
        this.fragment = netBankingFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean shouldDismiss = (Boolean) value;
        // Only true acts. No value emitted here reopens the sheet, and no activity state is
        // checked before dismissing.
        if (shouldDismiss.booleanValue()) {
            BottomSheetDialogFragment bottomSheetDialogFragment = this.fragment.bottomSheet;
            if (bottomSheetDialogFragment != null) {
                bottomSheetDialogFragment.dismiss();
            }
        }
    }
}
