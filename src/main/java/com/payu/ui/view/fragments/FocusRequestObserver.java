/*
 * Moves focus to the search field of the card details screen when the observed flag is true. False
 * does nothing, and focus is never cleared here.
 */
package com.payu.ui.view.fragments;

import android.widget.EditText;

import androidx.lifecycle.Observer;

public final class FocusRequestObserver implements Observer {
    public final CardDetailsFragment fragment;

    public FocusRequestObserver(CardDetailsFragment cardDetailsFragment) {
        this.fragment = cardDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Boolean shouldFocus = (Boolean) value;
        if (shouldFocus) {
            EditText editText = this.fragment.searchEditText;
            // The field is read when each change arrives, so a view not yet bound is skipped.
            if (editText != null) {
                editText.requestFocus();
            }
        }
    }
}
