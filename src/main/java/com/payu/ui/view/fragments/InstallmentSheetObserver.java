/*
 * Opens a new rounded-corner bottom sheet of the observed type over the add card screen, and
 * registers that screen as the sheet's listener.
 */
package com.payu.ui.view.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.payu.ui.model.widgets.RoundedCornerBottomSheet;

public final class InstallmentSheetObserver implements Observer<Integer> {
    public final AddCardFragment fragment;

    public InstallmentSheetObserver(AddCardFragment addCardFragment) {
        fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Integer type) {
        AddCardFragment thisFragment = fragment;
        int sheetType = type;
        // Values that arrive while the host activity is missing, finishing or destroyed are
        // dropped, so no sheet is shown over a closing screen.
        if (thisFragment.getActivity() != null && !thisFragment.requireActivity().isFinishing() && !thisFragment.requireActivity().isDestroyed()) {
            // Each value creates a fresh sheet and replaces the fragment's stored reference. The
            // sheet is shown before the listener is attached.
            thisFragment.bottomSheet = RoundedCornerBottomSheet.Companion.newInstance(sheetType);
            RoundedCornerBottomSheet roundedCornerBottomSheet = thisFragment.bottomSheet;
            if (roundedCornerBottomSheet != null) {
                FragmentManager supportFragmentManager = thisFragment.requireActivity().getSupportFragmentManager();
                Fragment fragment = thisFragment.bottomSheet;
                // The tag is read from the new sheet itself. If that reference is gone, null is
                // used.
                roundedCornerBottomSheet.show(supportFragmentManager, fragment == null ? null : fragment.getTag());
            }
            RoundedCornerBottomSheet roundedCornerBottomSheet2 = thisFragment.bottomSheet;
            if (roundedCornerBottomSheet2 != null) {
                roundedCornerBottomSheet2.setListener(thisFragment);
            }
        }
    }
}
