/*
 * Writes each label string from LiveData into the add-card fragment's cardNumberLabel TextView, so
 * the card number caption follows the view model; a null view skips the update.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class SubtitleTextObserver implements Observer {
    public final AddCardFragment fragment;

    @Override
    public final void onChanged(Object value) {
        String labelText = (String) value;
        TextView textView = this.fragment.cardNumberLabel;
        if (textView != null) {
            textView.setText(labelText);
        }
    }

    public SubtitleTextObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }
}
