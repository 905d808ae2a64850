package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.viewmodel.PaymentMethodViewModel;

/**
 * Forwards the click to the payment method view model, doing nothing while it is absent.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final AddNetBankingDetailsFragment fragment;

    public ActionClickListener(AddNetBankingDetailsFragment addNetBankingDetailsFragment) {
        this.fragment = addNetBankingDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentMethodViewModel paymentMethodViewModel = this.fragment.paymentMethodViewModel;
        if (paymentMethodViewModel != null) {
            paymentMethodViewModel.performAction();
        }
    }
}
