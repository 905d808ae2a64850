/*
 * Clears the card details screen's bank selection when the observed flag turns true, by asking the
 * fragment's bank adapter to reset. False values change nothing.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.adapters.BankAdapter;

public final class BankSelectionObserver implements Observer<Boolean> {
    public final CardDetailsFragment fragment;

    public BankSelectionObserver(CardDetailsFragment cardDetailsFragment) {
        fragment = cardDetailsFragment;
    }

    @Override
    public final void onChanged(Boolean clearSelection) {
        CardDetailsFragment fragment = this.fragment;
        if (clearSelection) {
            BankAdapter bankAdapter = fragment.bankAdapter;
            // If the adapter does not exist yet, the reset is skipped.
            if (bankAdapter != null) {
                bankAdapter.resetSelection();
            }
        }
    }
}
