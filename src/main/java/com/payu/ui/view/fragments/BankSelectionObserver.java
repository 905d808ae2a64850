package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.adapters.BankAdapter;

/**
 * Resets the bank adapter's selection when the flag turns true.
 */
public final class BankSelectionObserver implements Observer<Boolean> {
    public final UpiFragment fragment;

    public BankSelectionObserver(UpiFragment upiFragment) {
        fragment = upiFragment;
    }

    @Override
    public final void onChanged(Boolean clearSelection) {
        UpiFragment fragment = this.fragment;
        int tag = UpiFragment.TAG;
        // False does nothing, and a null value throws on unboxing.
        if (clearSelection) {
            BankAdapter bankAdapter = fragment.bankAdapter;
            if (bankAdapter != null) {
                bankAdapter.resetSelection();
            }
        }
    }
}
