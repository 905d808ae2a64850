/*
 * Dismisses the saved-cards bottom sheet when true is emitted. False, or a null sheet reference,
 * leaves it alone. Unlike the click-based dismissal, no activity state is checked first.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class SheetDismissObserver implements Observer {
    public final SavedCardsFragment fragment;

    public SheetDismissObserver(SavedCardsFragment savedCardsFragment) {
        this.fragment = savedCardsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean shouldDismiss = (Boolean) value;
        if (shouldDismiss.booleanValue()) {
            BottomSheetDialogFragment bottomSheetDialogFragment = this.fragment.bottomSheet;
            if (bottomSheetDialogFragment != null) {
                bottomSheetDialogFragment.dismiss();
            }
        }
    }
}
