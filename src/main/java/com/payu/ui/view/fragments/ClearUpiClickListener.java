/*
 * Clears the entered UPI ID when its clear control is tapped, resetting the UPI view model's text
 * and its verified state.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.viewmodel.UpiViewModel;

public final class ClearUpiClickListener implements View.OnClickListener {
    public final CardDetailsFragment fragment;

    public ClearUpiClickListener(CardDetailsFragment cardDetailsFragment) {
        fragment = cardDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        UpiViewModel upiViewModel = fragment.bankListViewModel;
        // Nothing happens when no view model is bound. Otherwise the text is emptied before the
        // cleared and verified flags change.
        if (upiViewModel != null) {
            upiViewModel.upiIdText.setValue("");
            upiViewModel.upiIdCleared.setValue(Boolean.TRUE);
            upiViewModel.upiIdVerified.setValue(Boolean.FALSE);
        }
    }
}
