/*
 * Shows CardDetailsFragment's UPI info text when the observed Boolean is true, and hides it with
 * GONE when false. The sense here is direct, unlike the details-layout observer. A null text field
 * skips the change.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

public final class UpiInfoTextVisibilityObserver implements Observer {
    public final CardDetailsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // The value must be a non-null Boolean for the unboxing on the next line.
        Boolean isUpiInfoVisible = (Boolean) value;
        if (isUpiInfoVisible.booleanValue()) {
            TextView textView = this.fragment.upiInfoText;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        TextView upiInfoText = this.fragment.upiInfoText;
        if (upiInfoText == null) {
            return;
        }
        upiInfoText.setVisibility(View.GONE);
    }

    public UpiInfoTextVisibilityObserver(CardDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
