/*
 * Limits the length of the card number field to the observed value by replacing its input filters
 * with a single length filter.
 */
package com.payu.ui.view.fragments;

import android.text.InputFilter;
import android.widget.EditText;

import androidx.lifecycle.Observer;

public final class InputLengthObserver implements Observer {
    public final AddCardFragment fragment;

    public InputLengthObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Integer input = (Integer) value;
        EditText editText = this.fragment.cardNumberEditText;
        if (editText != null) {
            // The whole filter array is replaced, so any other filters on the field are dropped.
            // For example, a value of 19 limits entry to 19 characters.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(input)});
        }
    }
}
