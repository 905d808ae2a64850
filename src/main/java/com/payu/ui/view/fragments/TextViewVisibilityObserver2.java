package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Shows the UPI info text on true and removes it from layout on false.
 */
public final class TextViewVisibilityObserver2 implements Observer {
    public final UpiFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        UpiFragment upiFragment = this.fragment;
        Boolean isUpiInfoVisible = (Boolean) obj;
        int index = UpiFragment.index;
        // Unboxing throws on a posted null; a missing view is skipped.
        if (isUpiInfoVisible.booleanValue()) {
            TextView textView = upiFragment.upiInfoText;
            if (textView != null) {
                textView.setVisibility(0);
                return;
            }
            return;
        }
        TextView textView2 = upiFragment.upiInfoText;
        if (textView2 == null) {
            return;
        }
        textView2.setVisibility(8);
    }

    public TextViewVisibilityObserver2(UpiFragment fragment) {
        this.fragment = fragment;
    }
}
