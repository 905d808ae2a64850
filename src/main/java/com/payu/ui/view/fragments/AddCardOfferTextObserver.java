/*
 * Pushes each string posted to the observed value into the add-card fragment's offer text view,
 * without touching its visibility.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Writes each posted string into the error text view, if present.
 */
public final class AddCardOfferTextObserver implements Observer {
    public final AddCardFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // A non-String value fails this cast with ClassCastException; null passes through
        // unchanged to setText.
        String offerText = (String) value;
        TextView textView = this.fragment.offerTextView;
        if (textView != null) {
            textView.setText(offerText);
        }
    }

    public AddCardOfferTextObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }
}
