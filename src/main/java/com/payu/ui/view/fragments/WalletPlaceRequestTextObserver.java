/*
 * Copies each posted string into the fragment's placeRequestText view; a value that arrives while
 * that field is null is dropped.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Writes each posted string into the request text view, if present.
 */
public final class WalletPlaceRequestTextObserver implements Observer {
    public final InputFormFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // Null is passed through to setText; any other type fails the cast.
        String it = (String) value;
        TextView textView = this.fragment.placeRequestText;
        if (textView != null) {
            textView.setText(it);
        }
    }

    public WalletPlaceRequestTextObserver(InputFormFragment fragment) {
        this.fragment = fragment;
    }
}
