package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

/**
 * Receives a boolean flag but applies no change to the view.
 */
public final class BooleanFlagObserver implements Observer {
    public final GiftVoucherFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        // Unboxes only, so a posted null throws here.
        bool.booleanValue();
    }

    public BooleanFlagObserver(GiftVoucherFragment fragment) {
        this.fragment = fragment;
    }
}
