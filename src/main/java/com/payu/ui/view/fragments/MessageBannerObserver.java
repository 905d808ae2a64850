package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Shows the UPI error banner with each non-empty message; a null or empty message leaves the
 * banner as it is rather than hiding it.
 */
public final class MessageBannerObserver implements Observer<String> {
    public final UpiFragment fragment;

    public MessageBannerObserver(UpiFragment upiFragment) {
        fragment = upiFragment;
    }

    @Override
    public final void onChanged(String message) {
        UpiFragment thisFragment = fragment;
        int tag = UpiFragment.TAG;
        // Empty and null both return early, so the banner is never cleared through this observer.
        if (message == null || message.length() == 0) {
            return;
        }
        RelativeLayout relativeLayout = thisFragment.errorLayout;
        if (relativeLayout != null) {
            // Zero is View.VISIBLE.
            relativeLayout.setVisibility(0);
        }
        TextView textView = thisFragment.errorText;
        if (textView != null) {
            textView.setText(message);
        }
    }
}
