/*
 * Drives the add-card fragment's save-card nudge view from an observed string, where the null
 * check alone chooses between hiding it and showing it with the new text.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

/**
 * A null nudge hides the save card text; non-null shows it with that text.
 */
public final class SaveCardNudgeTextObserver implements Observer {
    public final AddCardFragment fragment;

    public SaveCardNudgeTextObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String nudgeText = (String) value;
        // Only null hides the view; an empty string still takes the visible branch and shows a
        // blank view.
        if (nudgeText == null) {
            TextView textView = this.fragment.saveCardNudgeText;
            if (textView != null) {
                // The old text stays in the view while it is hidden, until the next non-null value
                // overwrites it.
                textView.setVisibility(View.GONE);
            }
        } else {
            TextView nudgeView = this.fragment.saveCardNudgeText;
            if (nudgeView != null) {
                nudgeView.setVisibility(View.VISIBLE);
            }
            TextView saveCardNudgeText = this.fragment.saveCardNudgeText;
            if (saveCardNudgeText != null) {
                saveCardNudgeText.setText(nudgeText);
            }
        }
    }
}
