package com.payu.ui.view.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Dismisses the bottom sheet on click, but only while the host activity is attached and not
 * finishing.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final CardFragment fragment;

    public DismissClickListener(CardFragment cardFragment) {
        this.fragment = cardFragment;
    }

    @Override
    public final void onClick(View view) {
        CardFragment cardFragment = this.fragment;
        // Dismissing during activity teardown is skipped here; getActivity() is read twice, so
        // both reads must see the same activity.
        if (cardFragment.getActivity() != null && !cardFragment.getActivity().isFinishing()) {
            BottomSheetDialogFragment bottomSheetDialogFragment = cardFragment.bottomSheet;
            if (bottomSheetDialogFragment != null) {
                bottomSheetDialogFragment.dismiss();
            }
        }
    }
}
