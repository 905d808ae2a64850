/*
 * Sets the observed text, null included, on the EMI interest view of the add-card screen. A null
 * value clears the text.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TextObserver implements Observer {
    public final AddCardFragment fragment;

    public TextObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String interestText = (String) value;
        TextView textView = this.fragment.emiInterestView;
        if (textView != null) {
            textView.setText(interestText);
        }
    }
}
