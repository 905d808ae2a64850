/*
 * Asks the saved-cards view model to fetch the saved cards again whenever an observed Boolean is
 * false, passing the fragment's query and origin.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.viewmodel.SavedCardsViewModel;

public final class PaymentRetryObserver implements Observer {
    public final SavedCardsFragment fragment;

    public PaymentRetryObserver(SavedCardsFragment savedCardsFragment) {
        this.fragment = savedCardsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // True is ignored; every false emission triggers a fetch.
        if (((Boolean) value).booleanValue()) {
            return;
        }
        SavedCardsViewModel savedCardsViewModel = this.fragment.cardViewModel;
        if (savedCardsViewModel != null) {
            savedCardsViewModel.fetchSavedCards(this.fragment.savedCardsQuery, this.fragment.initiatedFrom);
        }
    }
}
