/*
 * Clears the chosen EMI tenure in the add-card fragment's adapter each time LiveData emits true;
 * false emissions are ignored.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.adapters.EmiTenuresAdapter;

public final class EmiSelectionResetObserver implements Observer {
    public final AddCardFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean resetEmiSelection = (Boolean) value;
        if (resetEmiSelection.booleanValue()) {
            EmiTenuresAdapter emiTenuresAdapter = this.fragment.emiTenuresAdapter;
            if (emiTenuresAdapter != null) {
                // -1 is the reset value rather than a real row index, since row indices start at
                // 0.
                emiTenuresAdapter.setSelectedPosition(-1);
            }
        }
    }

    public EmiSelectionResetObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }
}
