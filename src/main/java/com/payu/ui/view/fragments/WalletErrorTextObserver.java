/*
 * Reflects a posted error string onto the fragment's errorTextView, reading the field again on
 * every change, so a view that is not yet bound or has been cleared is skipped.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

/**
 * Null or empty error text hides the view; otherwise it is shown with that text.
 */
public final class WalletErrorTextObserver implements Observer {
    public final InputFormFragment fragment;

    public WalletErrorTextObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // A value that is not a String fails this cast; null is allowed and takes the hiding
        // branch.
        String errorText = (String) value;
        if (errorText == null || errorText.length() == 0) {
            TextView textView = this.fragment.errorTextView;
            if (textView != null) {
                textView.setVisibility(View.GONE);
                return;
            }
            return;
        }
        // Visibility is set before the text, and each step checks the field for null on its own.
        TextView errorView = this.fragment.errorTextView;
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
        TextView errorTextView = this.fragment.errorTextView;
        if (errorTextView != null) {
            errorTextView.setText(errorText);
        }
    }
}
