/*
 * Writes each observed string into the input form's verified text view.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class KTextObserver implements Observer<String> {
    public final InputFormFragment fragment;

    public KTextObserver(InputFormFragment inputFormFragment) {
        fragment = inputFormFragment;
    }

    @Override
    public final void onChanged(String text) {
        InputFormFragment inputFormFragment = fragment;
        TextView textView = inputFormFragment.verifiedTextView;
        // Nothing happens while that view is not bound. Null strings are passed to setText as they
        // are.
        if (textView != null) {
            textView.setText(text);
        }
    }
}
