/*
 * Copies each string posted to the observed value into the input form's phone label view, and does
 * nothing while that view is absent.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Sets the header text to the emitted string.
 */
public final class PhoneLabelTextObserver implements Observer {
    public final InputFormFragment fragment;

    public PhoneLabelTextObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // A non-String value fails this cast; null is passed on to setText.
        String phoneLabel = (String) value;
        TextView textView = this.fragment.phoneLabelView;
        if (textView != null) {
            textView.setText(phoneLabel);
        }
    }
}
