/*
 * Switches the input form's wallet footer between VISIBLE and GONE from a Boolean LiveData, and
 * skips the update when the footer view is null.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

public final class LayoutVisibilityObserver implements Observer<Boolean> {
    public final InputFormFragment viewModel;

    public LayoutVisibilityObserver(InputFormFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Boolean isVisible) {
        // The Boolean is unboxed here, so a null emission throws rather than counting as false.
        if (isVisible) {
            if (viewModel.walletFooterLayout == null) return;
            viewModel.walletFooterLayout.setVisibility(View.VISIBLE);
        } else {
            if (viewModel.walletFooterLayout == null) return;
            viewModel.walletFooterLayout.setVisibility(View.GONE);
        }
    }
}
