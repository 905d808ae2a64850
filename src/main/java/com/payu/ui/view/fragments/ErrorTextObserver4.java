package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Writes each posted string into the error text view, if present.
 */
public final class ErrorTextObserver4 implements Observer {
    public final AddCardFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        TextView textView = this.fragment.offerTextView;
        if (textView != null) {
            textView.setText(str);
        }
    }

    public ErrorTextObserver4(AddCardFragment fragment) {
        this.fragment = fragment;
    }
}
