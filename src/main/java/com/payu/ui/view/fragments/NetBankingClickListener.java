/*
 * Handles clicks on the net banking payment option. Each click sends the NET_BANKING mode string
 * to the fragment's payment method view model and does nothing while that view model is null.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.viewmodel.PaymentMethodViewModel;

public final class NetBankingClickListener implements View.OnClickListener {
    public final NetBankingFragment fragment;

    @Override
    public final void onClick(View view) {
        PaymentMethodViewModel paymentMethodViewModel = this.fragment.viewModel;
        if (paymentMethodViewModel != null) {
            paymentMethodViewModel.onPaymentModeClicked("NET_BANKING");
        }
    }

    public NetBankingClickListener(NetBankingFragment fragment) {
        this.fragment = fragment;
    }
}
