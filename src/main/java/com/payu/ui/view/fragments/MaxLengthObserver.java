/*
 * Applies a card number length limit pushed by LiveData to the add-card fragment's card number
 * field. It installs a LengthFilter, and for positive limits it cuts existing text that is at or
 * over the limit and puts the cursor at the end.
 */
package com.payu.ui.view.fragments;

import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

public final class MaxLengthObserver implements Observer {
    public final AddCardFragment fragment;

    @Override
    public final void onChanged(Object value) {
        AddCardFragment addCardFragment = this.fragment;
        Integer maxLength = (Integer) value;
        EditText editText = addCardFragment.cardNumberEditText;
        if (editText != null) {
            // setFilters replaces every filter on the field with this single LengthFilter, so any
            // filter set earlier is dropped.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // Limits of zero or below skip trimming, although the filter above is still installed.
        if (maxLength.intValue() > 0) {
            // Trim the current text to the new maximum length
            AppCompatEditText appCompatEditText = addCardFragment.cardNumberEditText;
            Editable text = appCompatEditText == null ? null : appCompatEditText.getText();
            Integer textLength = text == null ? null : text.length();
            // Trimming also runs when the length equals the limit; substring then returns the same
            // text, and setText writes it back unchanged.
            if (textLength.intValue() >= maxLength.intValue()) {
                AppCompatEditText cardNumberInput = addCardFragment.cardNumberEditText;
                Editable currentEditable = cardNumberInput == null ? null : cardNumberInput.getText();
                String currentText = currentEditable == null ? null : currentEditable.toString();
                EditText fieldToTrim = addCardFragment.cardNumberEditText;
                if (fieldToTrim != null) {
                    // Example: with limit 16 and 19 characters "1234567890123456789", substring(0,
                    // 16) keeps "1234567890123456".
                    fieldToTrim.setText(currentText != null ? currentText.substring(0, maxLength.intValue()) : null);
                }
                EditText fieldForCursor = addCardFragment.cardNumberEditText;
                if (fieldForCursor != null) {
                    // The cursor goes to index maxLength, the end of the trimmed text: 16 in the
                    // example above.
                    fieldForCursor.setSelection(maxLength.intValue());
                }
            }
        }
    }

    public MaxLengthObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }
}
