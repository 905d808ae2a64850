package com.payu.ui.view.fragments;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.ui.R;
import android.view.View;

/**
 * Shows the UPI section with its title and phone hint text, or hides the whole section.
 */
public final class UpiSectionObserver implements Observer<Boolean> {
    public final CardDetailsFragment fragment;

    public UpiSectionObserver(CardDetailsFragment cardDetailsFragment) {
        fragment = cardDetailsFragment;
    }

    @Override
    public final void onChanged(Boolean visible) {
        Context context;
        CardDetailsFragment thisFragment = fragment;
        // A null value throws on unboxing.
        if (visible.booleanValue()) {
            RelativeLayout relativeLayout = thisFragment.upiLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            TextView textView = thisFragment.upiTitleText;
            String str = null;
            if (textView != null) {
                context = thisFragment.getContext();
                // A detached fragment gets null text instead of a crash.
                textView.setText(context == null ? null : context.getString(R.string.payu_pay_by_upi_id));
            }
            TextView textView2 = thisFragment.orPhoneText;
            if (textView2 != null) {
                Context context2 = thisFragment.getContext();
                if (context2 != null) {
                    str = context2.getString(R.string.payu_or_phone_number);
                }
                // The phone text is filled in even though it is hidden just below.
                textView2.setText(str);
            }
            TextView textView3 = thisFragment.orPhoneText;
            if (textView3 == null) {
                return;
            }
            // The "or phone" line stays hidden whenever the section is shown.
            textView3.setVisibility(View.GONE);
            return;
        }
        RelativeLayout relativeLayout2 = thisFragment.upiLayout;
        if (relativeLayout2 != null) {
            // Hiding touches only the outer layout; the child texts keep their values.
            relativeLayout2.setVisibility(View.GONE);
        }
    }
}
