/*
 * Click handler on the saved-cards screen that dismisses the fragment's bottom sheet, but only
 * while the fragment is attached to an activity that is not finishing.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final SavedCardsFragment fragment;

    public DismissClickListener(SavedCardsFragment savedCardsFragment) {
        this.fragment = savedCardsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both activity checks must pass before the sheet is touched. A null bottom sheet is then
        // skipped.
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            BottomSheetDialogFragment bottomSheetDialogFragment = this.fragment.bottomSheet;
            if (bottomSheetDialogFragment != null) {
                bottomSheetDialogFragment.dismiss();
            }
        }
    }
}
