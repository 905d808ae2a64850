/*
 * Toggles the input form's helper text from a Boolean emission: true makes it VISIBLE and false
 * makes it GONE. Each branch returns early when the view is unbound, so such an emission changes
 * nothing.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

public final class TextViewToggleObserver implements Observer {
    public final InputFormFragment fragment;

    public TextViewToggleObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override
    public final void onChanged(Object value) {
        TextView textView;
        Boolean showHelperText = (Boolean) value;
        if (showHelperText.booleanValue()) {
            textView = this.fragment.helperText;
            if (textView == null) {
                return;
            }
            textView.setVisibility(View.VISIBLE);
            return;
        }
        textView = this.fragment.helperText;
        if (textView == null) {
            return;
        }
        textView.setVisibility(View.GONE);
    }
}
