package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.payu.ui.R;
import android.view.View;

/**
 * A non-null message shows the IFSC error in the error color; null hides the view.
 */
public final class ErrorMessageObserver implements Observer {
    public final NetBankingFragment fragment;

    public ErrorMessageObserver(NetBankingFragment netBankingFragment) {
        this.fragment = netBankingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String str = (String) obj;
        if (str != null) {
            TextView textView = this.fragment.ifscErrorView;
            if (textView != null) {
                textView.setText(str);
            }
            TextView textView2 = this.fragment.ifscErrorView;
            if (textView2 != null) {
                // getContext() may be null once the fragment is detached, and ContextCompat would
                // then fail.
                textView2.setTextColor(ContextCompat.getColor(this.fragment.getContext(), R.color.payu_color_de350b));
            }
            TextView textView3 = this.fragment.ifscErrorView;
            if (textView3 != null) {
                textView3.setVisibility(View.VISIBLE);
                return;
            }
            // An empty string still counts as a message and shows an empty error line.
            return;
        }
        TextView textView4 = this.fragment.ifscErrorView;
        if (textView4 != null) {
            textView4.setVisibility(View.GONE);
        }
    }
}
