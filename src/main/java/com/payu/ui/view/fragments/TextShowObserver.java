package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Only ever shows the UPI message text; false leaves its visibility unchanged.
 */
public final class TextShowObserver implements Observer {
    public final UpiFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        UpiFragment upiFragment = this.fragment;
        Boolean isMessage = (Boolean) obj;
        int index = UpiFragment.index;
        if (isMessage.booleanValue()) {
            TextView textView = upiFragment.upiMessageText;
            if (textView != null) {
                textView.setVisibility(0);
            }
        }
    }

    public TextShowObserver(UpiFragment fragment) {
        this.fragment = fragment;
    }
}
