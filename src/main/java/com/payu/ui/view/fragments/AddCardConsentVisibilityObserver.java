/*
 * Shows the add-card consent text when the observed flag is true and hides it with GONE when it is
 * false.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

public final class AddCardConsentVisibilityObserver implements Observer<Boolean> {
    public final AddCardFragment fragment;

    public AddCardConsentVisibilityObserver(AddCardFragment addCardFragment) {
        fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Boolean visible) {
        AddCardFragment thisFragment = fragment;
        if (visible.booleanValue()) {
            // The consent view is looked up on every change and skipped while null. The early
            // return keeps the hide branch from running after a show.
            TextView textView = thisFragment.consentTextView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            return;
        }
        TextView consentTextView = thisFragment.consentTextView;
        if (consentTextView != null) {
            consentTextView.setVisibility(View.GONE);
        }
    }
}
