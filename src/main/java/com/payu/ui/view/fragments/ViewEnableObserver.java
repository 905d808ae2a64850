/*
 * Enables the net-banking pay button on a true emission and disables it on false, delegating both
 * to ViewUtils. The button reference is passed without a null check.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.utils.ViewUtils;

public final class ViewEnableObserver implements Observer {
    public final NetBankingFragment fragment;

    public ViewEnableObserver(NetBankingFragment netBankingFragment) {
        this.fragment = netBankingFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean enablePay = (Boolean) value;
        if (enablePay.booleanValue()) {
            ViewUtils.INSTANCE.enableView(this.fragment.payButton);
        } else {
            ViewUtils.INSTANCE.disableView(this.fragment.payButton);
        }
    }
}
