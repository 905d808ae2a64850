/*
 * Keeps the add-card screen's amount in step with the observed value. Each change is stored on the
 * fragment and, when the card view model exists, passed to it with the fragment's currency code.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.viewmodel.ActivityCardViewModel;

public final class AddCardAmountObserver implements Observer {
    public final AddCardFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Double amount = (Double) value;
        this.fragment.amount = amount;
        ActivityCardViewModel activityCardViewModel = this.fragment.activityCardViewModel;
        if (activityCardViewModel != null) {
            activityCardViewModel.updateAmount(this.fragment.currencyCode, amount);
        }
    }

    public AddCardAmountObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }
}
