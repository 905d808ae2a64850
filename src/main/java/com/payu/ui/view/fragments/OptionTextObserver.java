/*
 * Copies each EMI name string emitted by LiveData into the add-card fragment's footer label and
 * skips the update while that TextView is not set.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class OptionTextObserver implements Observer {
    public final AddCardFragment fragment;

    @Override
    public final void onChanged(Object value) {
        String emiName = (String) value;
        TextView textView = this.fragment.footerEmiNameView;
        if (textView != null) {
            textView.setText(emiName);
        }
    }

    public OptionTextObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }
}
