package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Shows the error layout and text for a non-empty message outside sheet mode.
 */
public final class ErrorMessageObserver2 implements Observer {
    public final CardFragment fragment;

    public ErrorMessageObserver2(CardFragment cardFragment) {
        this.fragment = cardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CardFragment cardFragment = this.fragment;
        String str = (String) obj;
        boolean z = false;
        // Null and empty strings count alike as no error.
        if (str != null && str.length() > 0) {
            z = true;
        }
        // Nothing hides the layout here, so an empty message leaves an earlier error visible.
        if (z && !cardFragment.isSheetMode) {
            RelativeLayout relativeLayout = cardFragment.errorLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(0);
            }
            TextView textView = cardFragment.errorText;
            if (textView != null) {
                textView.setText(str);
            }
        }
    }
}
