/*
 * Forwards a tap on the net banking screen's debit card option to the payment method view model,
 * as the "DEBIT_CARD" choice.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.viewmodel.PaymentMethodViewModel;

public final class DebitCardClickListener implements View.OnClickListener {
    public final NetBankingFragment fragment;

    public DebitCardClickListener(NetBankingFragment netBankingFragment) {
        fragment = netBankingFragment;
    }

    @Override
    public final void onClick(View view) {
        PaymentMethodViewModel paymentMethodViewModel = fragment.viewModel;
        // A tap before the view model is set is dropped.
        if (paymentMethodViewModel != null) {
            paymentMethodViewModel.onPaymentOptionSelected("DEBIT_CARD");
        }
    }
}
