package com.payu.ui.view.fragments;

import android.widget.EditText;

import androidx.lifecycle.Observer;

/**
 * Moves focus to the VPA input when the observed flag turns true.
 */
public final class FocusRequestObserver implements Observer {
    public final UpiFragment fragment;

    public FocusRequestObserver(UpiFragment upiFragment) {
        this.fragment = upiFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        UpiFragment upiFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = UpiFragment.INITIAL_VALUE;
        // Unboxes the Boolean, so a null value throws; a false value leaves focus where it is.
        if (bool) {
            EditText editText = upiFragment.vpaInputField;
            if (editText != null) {
                editText.requestFocus();
            }
        }
    }
}
