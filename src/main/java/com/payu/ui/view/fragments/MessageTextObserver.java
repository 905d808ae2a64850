/*
 * Shows an observed message in the add-card fragment's verify-error text view, or hides that view
 * when the message is null.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

public final class MessageTextObserver implements Observer {
    public final AddCardFragment fragment;

    public MessageTextObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String message = (String) value;
        // Only null hides the view; an empty string still makes the view visible, showing no text.
        if (message == null) {
            TextView textView = this.fragment.verifyErrorView;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        } else {
            TextView verifyErrorView = this.fragment.verifyErrorView;
            if (verifyErrorView != null) {
                // Visibility is set before the text, and each step checks separately that the view
                // is present.
                verifyErrorView.setVisibility(View.VISIBLE);
            }
            TextView messageView = this.fragment.verifyErrorView;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
    }
}
