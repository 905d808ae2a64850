/*
 * Mirrors each search-text value emitted for the card-details fragment into its search field, and
 * does nothing while that field is not set.
 */
package com.payu.ui.view.fragments;

import android.widget.EditText;

import androidx.lifecycle.Observer;

public final class EditTextTextObserver implements Observer {
    public final CardDetailsFragment fragment;

    public EditTextTextObserver(CardDetailsFragment cardDetailsFragment) {
        this.fragment = cardDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String searchText = (String) value;
        EditText editText = this.fragment.searchEditText;
        if (editText != null) {
            // Replacing the text also fires any text watchers attached to the field.
            editText.setText(searchText);
        }
    }
}
