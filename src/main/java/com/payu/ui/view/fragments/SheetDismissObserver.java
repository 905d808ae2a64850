package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class SheetDismissObserver implements Observer {
    public final CardFragment fragment;

    public SheetDismissObserver(CardFragment cardFragment) {
        this.fragment = cardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CardFragment cardFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            BottomSheetDialogFragment bottomSheetDialogFragment = cardFragment.bottomSheet;
            if (bottomSheetDialogFragment != null) {
                bottomSheetDialogFragment.dismiss();
            }
        }
    }
}
