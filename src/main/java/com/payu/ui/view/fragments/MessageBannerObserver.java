/*
 * Shows the card details screen's search error banner with the observed message.
 */
package com.payu.ui.view.fragments;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

public final class MessageBannerObserver implements Observer<String> {
    public final CardDetailsFragment fragment;

    public MessageBannerObserver(CardDetailsFragment cardDetailsFragment) {
        fragment = cardDetailsFragment;
    }

    @Override
    public final void onChanged(String message) {
        CardDetailsFragment thisFragment = fragment;
        // Null or empty messages return early without hiding the banner, so an empty value leaves
        // any earlier message on screen.
        if (message == null || message.length() == 0) {
            return;
        }
        LinearLayout relativeLayout = thisFragment.searchErrorLayout;
        if (relativeLayout != null) {
            // The banner is made visible before its text is set. Either view may be unbound, and
            // is then skipped.
            relativeLayout.setVisibility(View.VISIBLE);
        }
        TextView textView = thisFragment.searchErrorText;
        if (textView != null) {
            textView.setText(message);
        }
    }
}
