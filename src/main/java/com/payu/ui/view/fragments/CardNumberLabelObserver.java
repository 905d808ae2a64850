/*
 * Updates the add-card screen's card-number label with the observed text.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class CardNumberLabelObserver implements Observer<String> {
    public final AddCardFragment fragment;

    public CardNumberLabelObserver(AddCardFragment addCardFragment) {
        fragment = addCardFragment;
    }

    @Override
    public final void onChanged(String message) {
        AddCardFragment fragment = this.fragment;
        // Null or empty text leaves the label unchanged, so the last non-empty label stays shown.
        // For example, an empty string that follows "Card number" keeps "Card number" on screen.
        boolean isEmpty = true;
        if (message != null && message.length() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            TextView hintTextView = fragment.cardNumberLabel;
            if (hintTextView != null) {
                hintTextView.setText(message);
            }
        }
    }
}
