/*
 * On click, turns the bank-list view model's verified and error states off, turns its input and
 * button states on, and sets selectedPosition to -1.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.viewmodel.UpiViewModel;

public final class ResetStateClickListener implements View.OnClickListener {
    public final CardDetailsFragment fragment;

    public ResetStateClickListener(CardDetailsFragment cardDetailsFragment) {
        this.fragment = cardDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UpiViewModel upiViewModel = this.fragment.bankListViewModel;
        if (upiViewModel != null) {
            upiViewModel.verifiedState.setValue(Boolean.FALSE);
            upiViewModel.errorState.setValue(Boolean.FALSE);
            upiViewModel.inputState.setValue(Boolean.TRUE);
            // The five values are set in this order, and each setValue notifies the active
            // observers of that LiveData right away.
            upiViewModel.selectedPosition.setValue(-1);
            upiViewModel.buttonState.setValue(Boolean.TRUE);
        }
    }
}
