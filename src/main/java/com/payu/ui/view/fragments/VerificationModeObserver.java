/*
 * Passes each emitted Integer verification mode to the net-banking fragment's showBottomSheet,
 * together with a fixed tag string.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class VerificationModeObserver implements Observer {
    public final NetBankingFragment fragment;

    public VerificationModeObserver(NetBankingFragment netBankingFragment) {
        this.fragment = netBankingFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Integer verificationMode = (Integer) value;
        this.fragment.showBottomSheet(verificationMode, "VerificationMode_Bottom_Sheet_Tag");
    }
}
