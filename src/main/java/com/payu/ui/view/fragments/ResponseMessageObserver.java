package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

/**
 * Shows the message layout with the posted text.
 */
public final class ResponseMessageObserver implements Observer {
    public final AddCardFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        // Null or empty messages are ignored and never hide an already shown message.
        if (str != null && str.length() > 0) {
            RelativeLayout relativeLayout = this.fragment.verifyErrorLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            TextView textView = this.fragment.verifyErrorView;
            if (textView != null) {
                textView.setText(str);
            }
        }
    }

    public ResponseMessageObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }
}
