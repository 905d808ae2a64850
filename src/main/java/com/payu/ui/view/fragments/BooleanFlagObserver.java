/*
 * Receives Boolean values from LiveData for a gift voucher fragment and unboxes each value as it
 * arrives.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class BooleanFlagObserver implements Observer {
    public final GiftVoucherFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean flag = (Boolean) value;
        flag.booleanValue();
    }

    public BooleanFlagObserver(GiftVoucherFragment fragment) {
        this.fragment = fragment;
    }
}
