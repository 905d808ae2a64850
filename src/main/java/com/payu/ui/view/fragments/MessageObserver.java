/*
 * Shows a non-empty message in the net banking message area by making the layout visible and
 * setting its text. Null and empty messages are ignored, so the layout keeps its previous
 * visibility and text. Nothing here hides it.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

public final class MessageObserver implements Observer {
    public final NetBankingFragment fragment;

    public MessageObserver(NetBankingFragment netBankingFragment) {
        this.fragment = netBankingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String message = (String) value;
        // The ternary yields 1 only for a non-empty message, so "" is skipped like null.
        if (message != null && (message.length() == 0 ? 0 : 1) != 0) {
            RelativeLayout relativeLayout = this.fragment.messageLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            TextView textView = this.fragment.messageText;
            if (textView != null) {
                textView.setText(message);
            }
        }
    }
}
