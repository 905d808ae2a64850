package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

/**
 * Forwards the observed Integer to the fragment's bottom sheet under a fixed tag.
 */
public final class VerificationModeObserver implements Observer {
    public final NetBankingFragment fragment;

    public VerificationModeObserver(NetBankingFragment netBankingFragment) {
        this.fragment = netBankingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        // The tag must match the one used elsewhere to find or dismiss this sheet.
        this.fragment.showBottomSheet(num, "VerificationMode_Bottom_Sheet_Tag");
    }
}
