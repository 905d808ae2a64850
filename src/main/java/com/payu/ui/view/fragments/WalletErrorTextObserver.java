package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

/**
 * Null or empty error text hides the view; otherwise it is shown with that text.
 */
public final class WalletErrorTextObserver implements Observer {
    public final InputFormFragment fragment;

    public WalletErrorTextObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String str = (String) obj;
        if (str == null || str.length() == 0) {
            TextView textView = this.fragment.errorTextView;
            if (textView != null) {
                textView.setVisibility(View.GONE);
                return;
            }
            return;
        }
        TextView textView2 = this.fragment.errorTextView;
        if (textView2 != null) {
            textView2.setVisibility(View.VISIBLE);
        }
        TextView textView3 = this.fragment.errorTextView;
        if (textView3 != null) {
            textView3.setText(str);
        }
    }
}
