/*
 * Copies each phone-number value emitted for the input-form fragment into its phone field, then
 * moves the cursor to the end of the new text.
 */
package com.payu.ui.view.fragments;

import android.widget.EditText;

import androidx.lifecycle.Observer;

public final class EditTextObserver implements Observer {
    public final InputFormFragment fragment;

    public EditTextObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String phoneNumber = (String) value;
        EditText editText = this.fragment.phoneEditText;
        if (editText != null) {
            editText.setText(phoneNumber);
        }
        EditText phoneEditText = this.fragment.phoneEditText;
        if (phoneEditText != null) {
            // Setting the selection at the string length puts the cursor after the last character,
            // for example at offset 10 for a ten-digit number.
            phoneEditText.setSelection(phoneNumber.length());
        }
    }
}
