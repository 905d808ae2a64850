/*
 * Stores each Long from the observed LiveData as the gift-voucher fragment's selected timestamp;
 * no view is refreshed here.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class LongObserver implements Observer<Long> {
    public final GiftVoucherFragment fragment;

    public LongObserver(GiftVoucherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Long value) {
        fragment.selectedTimestamp = value;
    }
}
