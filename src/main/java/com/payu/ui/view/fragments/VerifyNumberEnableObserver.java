/*
 * Enables or disables InputFormFragment's verify-number view through ViewUtils: true enables it
 * and false disables it. The view field is passed without a null check here.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.utils.ViewUtils;

public final class VerifyNumberEnableObserver implements Observer {
    public final InputFormFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // The value must be a non-null Boolean for the unboxing on the next line.
        Boolean enable = (Boolean) value;
        if (enable.booleanValue()) {
            ViewUtils.INSTANCE.enableView(this.fragment.verifyNumberView);
        } else {
            ViewUtils.INSTANCE.disableView(this.fragment.verifyNumberView);
        }
    }

    public VerifyNumberEnableObserver(InputFormFragment fragment) {
        this.fragment = fragment;
    }
}
