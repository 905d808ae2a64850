package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.viewmodel.UpiViewModel;

/**
 * Returns the UPI form to its editable state: not verified, no error, input and button enabled.
 */
public final class ResetStateClickListener implements View.OnClickListener {
    public final CardDetailsFragment fragment;

    public ResetStateClickListener(CardDetailsFragment cardDetailsFragment) {
        this.fragment = cardDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CardDetailsFragment fragment = this.fragment;
        UpiViewModel upiViewModel = fragment.upiViewModel;
        if (upiViewModel != null) {
            upiViewModel.verifiedState.i(Boolean.FALSE);
            upiViewModel.errorState.i(Boolean.FALSE);
            upiViewModel.inputState.i(Boolean.TRUE);
            // -1 means no item is selected.
            upiViewModel.selectedPosition.i(-1);
            upiViewModel.buttonState.i(Boolean.TRUE);
        }
    }
}
