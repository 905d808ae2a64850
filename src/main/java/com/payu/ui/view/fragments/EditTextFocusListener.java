/*
 * When the card-details fragment's search field loses focus, tells the bank-list view model
 * whether the field holds text. A non-empty field sets hasInput to true, and an empty one calls
 * onEmptyInput.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.EditText;

import com.payu.ui.viewmodel.UpiViewModel;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final CardDetailsFragment fragment;

    public EditTextFocusListener(CardDetailsFragment cardDetailsFragment) {
        this.fragment = cardDetailsFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus is ignored; only losing focus is acted on.
        if (!hasFocus) {
            UpiViewModel upiViewModel = this.fragment.bankListViewModel;
            if (upiViewModel != null) {
                EditText editText = this.fragment.searchEditText;
                // Any character, whitespace included, counts as input, since only the length is
                // tested.
                if (String.valueOf(editText != null ? editText.getText() : null).length() > 0) {
                    upiViewModel.hasInput.setValue(Boolean.TRUE);
                } else {
                    upiViewModel.onEmptyInput();
                }
            }
        }
    }
}
