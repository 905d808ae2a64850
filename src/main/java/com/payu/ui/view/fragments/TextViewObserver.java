/*
 * Copies each installment text emitted by LiveData into the add-card fragment's
 * selectInstallmentView, null included, and does nothing while that TextView is null.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TextViewObserver implements Observer {
    public final AddCardFragment fragment;

    @Override
    public final void onChanged(Object value) {
        String installmentText = (String) value;
        TextView textView = this.fragment.selectInstallmentView;
        if (textView != null) {
            textView.setText(installmentText);
        }
    }

    public TextViewObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }
}
