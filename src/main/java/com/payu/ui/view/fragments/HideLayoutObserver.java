/*
 * Hides the gift-voucher fragment's form and action layouts once an observed Boolean is true, and
 * records this on the fragment. False values change nothing, so hiding only goes one way here.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import android.view.View;

public final class HideLayoutObserver implements Observer {
    public final GiftVoucherFragment fragment;

    public HideLayoutObserver(GiftVoucherFragment giftVoucherFragment) {
        this.fragment = giftVoucherFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        if (((Boolean) value).booleanValue()) {
            RelativeLayout relativeLayout = this.fragment.voucherFormLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
            }
            RelativeLayout voucherActionLayout = this.fragment.voucherActionLayout;
            if (voucherActionLayout != null) {
                voucherActionLayout.setVisibility(View.GONE);
            }
            // The flag is set even when either layout is null, so it records the request rather
            // than the state of the views.
            this.fragment.layoutsHidden = true;
        }
    }
}
