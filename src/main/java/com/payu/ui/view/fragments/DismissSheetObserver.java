/*
 * Dismisses the add-card fragment's bottom sheet when an observed Boolean is true. A false value,
 * or a sheet that is not set, does nothing.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DismissSheetObserver implements Observer {
    public final AddCardFragment fragment;

    public DismissSheetObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        BottomSheetDialogFragment bottomSheetDialogFragment;
        // The value is unboxed without a null check, so the source must emit only non-null
        // Booleans.
        if (((Boolean) value).booleanValue() && (bottomSheetDialogFragment = this.fragment.bottomSheet) != null) {
            bottomSheetDialogFragment.dismiss();
        }
    }
}
