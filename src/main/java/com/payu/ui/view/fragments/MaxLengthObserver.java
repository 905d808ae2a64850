package com.payu.ui.view.fragments;

import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

/**
 * Applies a posted maximum length to the card number field and trims the existing text.
 */
public final class MaxLengthObserver implements Observer {
    public final AddCardFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AddCardFragment addCardFragment = this.fragment;
        Integer num = (Integer) obj;
        EditText editText = addCardFragment.cardNumberEditText;
        if (editText != null) {
            // A length filter limits only new input, so text already present is trimmed separately
            // below.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(num)});
        }
        if (num.intValue() > 0) {
            // Trim the current text to the new maximum length
            AppCompatEditText appCompatEditText = addCardFragment.cardNumberEditText;
            Editable text = appCompatEditText == null ? null : appCompatEditText.getText();
            Integer textLength = text == null ? null : text.length();
            // Throws if the field is null, since textLength is then null. Example: limit 16 and 19
            // characters gives the first 16, with the cursor at 16.
            if (textLength.intValue() >= num.intValue()) {
                AppCompatEditText appCompatEditText2 = addCardFragment.cardNumberEditText;
                Editable text2 = appCompatEditText2 == null ? null : appCompatEditText2.getText();
                String currentText = text2 == null ? null : text2.toString();
                EditText editText2 = addCardFragment.cardNumberEditText;
                if (editText2 != null) {
                    editText2.setText(currentText != null ? currentText.substring(0, num.intValue()) : null);
                }
                EditText editText3 = addCardFragment.cardNumberEditText;
                if (editText3 != null) {
                    editText3.setSelection(num.intValue());
                }
            }
        }
    }

    public MaxLengthObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }
}
