/*
 * Shows the card-details screen's UPI hint text on true and removes it with GONE on false, so its
 * space collapses; a null view skips the change.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

public final class TextVisibilityObserver implements Observer<Boolean> {
    public final CardDetailsFragment fragment;

    public TextVisibilityObserver(CardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean value) {
        if (value) {
            if (fragment.upiHintText != null)
                fragment.upiHintText.setVisibility(View.VISIBLE);
        } else {
            if (fragment.upiHintText != null)
                fragment.upiHintText.setVisibility(View.GONE);
        }
    }
}
