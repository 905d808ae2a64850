/*
 * Sets InputFormFragment's wallet name text colour from an observed colour resource id, resolved
 * with ContextCompat.getColor against the fragment's context. A null text view field skips the
 * update.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class WalletNameColorObserver implements Observer<Integer> {
    public final InputFormFragment fragment;

    public WalletNameColorObserver(InputFormFragment inputFormFragment) {
        fragment = inputFormFragment;
    }

    @Override
    public final void onChanged(Integer num) {
        InputFormFragment thisFragment = fragment;
        TextView textView = thisFragment.walletNameView;
        if (textView != null) {
            // num is unboxed here, so each observed value must be non-null.
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(thisFragment.getContext(), num.intValue()));
        }
    }
}
