package com.payu.ui.view.fragments;

import android.widget.EditText;

import androidx.lifecycle.Observer;

/**
 * Writes the emitted text and places the cursor at its end.
 */
public final class EditTextObserver implements Observer {
    public final InputFormFragment fragment;

    public EditTextObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String str = (String) obj;
        EditText editText = this.fragment.phoneEditText;
        if (editText != null) {
            editText.setText(str);
        }
        EditText editText2 = this.fragment.phoneEditText;
        if (editText2 != null) {
            // A null emission throws here when the field exists.
            editText2.setSelection(str.length());
        }
    }
}
