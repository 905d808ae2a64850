/*
 * Writes each observed value into InputFormFragment's phone field as a String. A null field skips
 * the write, and a non-String value fails the cast.
 */
package com.payu.ui.view.fragments;

import android.widget.EditText;

import androidx.lifecycle.Observer;

public final class WalletPhoneTextObserver implements Observer {
    public final InputFormFragment fragment;

    public WalletPhoneTextObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override
    public final void onChanged(Object value) {
        EditText editText = this.fragment.phoneEditText;
        if (editText != null) {
            editText.setText((String) value);
        }
    }
}
