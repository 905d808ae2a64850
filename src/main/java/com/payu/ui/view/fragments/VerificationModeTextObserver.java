/*
 * Copies each observed String into NetBankingFragment's verification mode field. A null field
 * skips the update, and the text is passed to setText unchanged.
 */
package com.payu.ui.view.fragments;

import android.widget.EditText;

import androidx.lifecycle.Observer;

public final class VerificationModeTextObserver implements Observer<String> {
    public final NetBankingFragment fragment;

    public VerificationModeTextObserver(NetBankingFragment netBankingFragment) {
        fragment = netBankingFragment;
    }

    @Override
    public final void onChanged(String txt) {
        NetBankingFragment fragment = this.fragment;
        EditText editText = fragment.verificationModeField;
        if (editText != null) {
            editText.setText(txt);
        }
    }
}
