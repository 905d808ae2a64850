/*
 * Keeps the add-card fragment's cardNumberText field in step with the card number string emitted
 * by LiveData. It stores each value, null included, without touching any view.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class StringFieldObserver implements Observer {
    public final AddCardFragment fragment;

    @Override
    public final void onChanged(Object value) {
        String cardNumber = (String) value;
        this.fragment.cardNumberText = cardNumber;
    }

    public StringFieldObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }
}
