/*
 * Shows the gift-voucher fragment's voucher container when an observed Boolean is true and removes
 * it from layout with GONE when false. A missing container is skipped.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import android.view.View;

public final class VisibilityObserver implements Observer {
    public final GiftVoucherFragment fragment;

    public VisibilityObserver(GiftVoucherFragment giftVoucherFragment) {
        this.fragment = giftVoucherFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Unlike HideLayoutObserver, this observer works both ways, so each emission sets the
        // container's state.
        if (((Boolean) value).booleanValue()) {
            RelativeLayout relativeLayout = this.fragment.voucherContainer;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        RelativeLayout voucherContainer = this.fragment.voucherContainer;
        if (voucherContainer != null) {
            voucherContainer.setVisibility(View.GONE);
        }
    }
}
