/*
 * Shows the input form's consent text on a true emission and hides it with GONE on false. The
 * update is skipped while the view reference is null.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TextViewVisibilityObserver implements Observer {
    public final InputFormFragment fragment;

    public TextViewVisibilityObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override
    public final void onChanged(Object value) {
        TextView textView;
        int visibility;
        Boolean showConsent = (Boolean) value;
        if (showConsent.booleanValue()) {
            textView = this.fragment.consentText;
            if (textView != null) {
                // 0 is View.VISIBLE. The 8 below is View.GONE, which also frees the text's layout
                // space.
                visibility = 0;
                textView.setVisibility(visibility);
            }
        } else {
            textView = this.fragment.consentText;
            if (textView != null) {
                visibility = 8;
                textView.setVisibility(visibility);
            }
        }
    }
}
