package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

/**
 * A null message hides the text view; any non-null string, even empty, shows it.
 */
public final class MessageTextObserver implements Observer {
    public final AddCardFragment fragment;

    public MessageTextObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String str = (String) obj;
        if (str == null) {
            TextView textView = this.fragment.verifyErrorView;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        } else {
            TextView textView2 = this.fragment.verifyErrorView;
            if (textView2 != null) {
                textView2.setVisibility(View.VISIBLE);
            }
            TextView textView3 = this.fragment.verifyErrorView;
            if (textView3 != null) {
                textView3.setText(str);
            }
        }
    }
}
