/*
 * Moves focus to the card number field when the observed flag turns true. False values are
 * ignored.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class FocusObserver implements Observer<Boolean> {
    public final AddCardFragment fragment;

    public FocusObserver(AddCardFragment addCardFragment) {
        fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Boolean shouldFocus) {
        AddCardFragment thisFragment = fragment;
        if (shouldFocus) {
            // The field is not null-checked, so it must be bound before a true value arrives.
            thisFragment.cardNumberEditText.requestFocus();
        }
    }
}
