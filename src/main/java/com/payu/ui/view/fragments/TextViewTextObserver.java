/*
 * Copies each observed string into the card details screen's UPI status text view.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TextViewTextObserver implements Observer<String> {
    public final CardDetailsFragment fragment;

    public TextViewTextObserver(CardDetailsFragment cardDetailsFragment) {
        fragment = cardDetailsFragment;
    }

    @Override
    public final void onChanged(String value) {
        CardDetailsFragment thisFragment = fragment;
        TextView textView = thisFragment.upiStatusText;
        // Skipped while the status view is not bound. A null string is passed to setText as it is.
        if (textView != null) {
            textView.setText(value);
        }
    }
}
