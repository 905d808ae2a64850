/*
 * Shows or hides the net banking screen's account-number minimum-length error as the observed flag
 * changes. True makes the error text visible. False sets it to GONE, so it takes no layout space.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

public final class AccountNumberMinLengthErrorObserver implements Observer<Boolean> {
    public final NetBankingFragment fragment;

    public AccountNumberMinLengthErrorObserver(NetBankingFragment netBankingFragment) {
        fragment = netBankingFragment;
    }

    @Override
    public final void onChanged(Boolean show) {
        NetBankingFragment fragment = this.fragment;
        if (show) {
            // The error view is read from the fragment on every change and skipped while null, so
            // a change that arrives before the view exists does nothing.
            TextView minLimit = fragment.accountNumberMinLengthError;
            if (minLimit != null) {
                minLimit.setVisibility(View.VISIBLE);
            }
        } else {
            TextView minLimit = fragment.accountNumberMinLengthError;
            if (minLimit != null) {
                minLimit.setVisibility(View.GONE);
            }
        }
    }
}
