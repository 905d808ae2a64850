/*
 * Shows a verification error in the add-card fragment. A non-empty message string makes the error
 * layout visible and puts the text in the error view.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

public final class ResponseMessageObserver implements Observer {
    public final AddCardFragment fragment;

    @Override
    public final void onChanged(Object value) {
        String message = (String) value;
        // A null or empty message leaves the layout as it is; this observer never hides the error
        // layout.
        if (message != null && message.length() > 0) {
            RelativeLayout relativeLayout = this.fragment.verifyErrorLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            TextView textView = this.fragment.verifyErrorView;
            if (textView != null) {
                textView.setText(message);
            }
        }
    }

    public ResponseMessageObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }
}
