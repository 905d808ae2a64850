/*
 * Caps the length of InputFormFragment's phone field from the observed Integer by replacing the
 * field's input filters with a single LengthFilter.
 */
package com.payu.ui.view.fragments;

import android.text.InputFilter;
import android.widget.EditText;

import androidx.lifecycle.Observer;

public final class WalletPhoneLengthObserver implements Observer<Integer> {
    public final InputFormFragment fragment;

    public WalletPhoneLengthObserver(InputFormFragment inputFormFragment) {
        fragment = inputFormFragment;
    }

    @Override
    public final void onChanged(Integer maxLength) {
        InputFormFragment thisFragment = fragment;
        EditText editText = thisFragment.phoneEditText;
        if (editText != null) {
            // This replaces every filter already set on the field, not only an earlier
            // LengthFilter. A value of 10 limits input to 10 characters. maxLength is unboxed, so
            // it must be non-null.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }
}
