/*
 * Forwards clicks to the net-banking fragment's view model by calling performAction on it.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.viewmodel.PaymentMethodViewModel;

public final class ActionClickListener implements View.OnClickListener {
    public final NetBankingFragment fragment;

    public ActionClickListener(NetBankingFragment netBankingFragment) {
        this.fragment = netBankingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view model is read from the fragment at each click, so a click that comes before it
        // is set does nothing.
        PaymentMethodViewModel paymentMethodViewModel = this.fragment.viewModel;
        if (paymentMethodViewModel != null) {
            paymentMethodViewModel.performAction();
        }
    }
}
