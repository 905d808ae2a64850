/*
 * Shows or hides the card details screen's UPI section from the observed flag. When the section is
 * shown, its title and alternative label are filled in.
 */
package com.payu.ui.view.fragments;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.ui.R;
import android.view.View;

public final class UpiSectionObserver implements Observer<Boolean> {
    public final CardDetailsFragment fragment;

    public UpiSectionObserver(CardDetailsFragment cardDetailsFragment) {
        fragment = cardDetailsFragment;
    }

    @Override
    public final void onChanged(Boolean visible) {
        Context context;
        CardDetailsFragment thisFragment = fragment;
        // True makes the section visible, then sets the title from R.string.payu_pay_by_upi_id.
        // With no context attached, the title text is null.
        if (visible.booleanValue()) {
            RelativeLayout relativeLayout = thisFragment.upiLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            TextView textView = thisFragment.upiTitleText;
            String orPhoneLabel = null;
            if (textView != null) {
                context = thisFragment.getContext();
                textView.setText(context == null ? null : context.getString(R.string.payu_pay_by_upi_id));
            }
            TextView orPhoneText = thisFragment.orPhoneText;
            // The label is set from R.string.payu_or_phone_number, and the same view is then
            // hidden with GONE. So whenever that view is bound, a true value leaves it gone.
            if (orPhoneText != null) {
                Context currentContext = thisFragment.getContext();
                if (currentContext != null) {
                    orPhoneLabel = currentContext.getString(R.string.payu_or_phone_number);
                }
                orPhoneText.setText(orPhoneLabel);
            }
            TextView orPhoneTextToHide = thisFragment.orPhoneText;
            if (orPhoneTextToHide == null) {
                return;
            }
            orPhoneTextToHide.setVisibility(View.GONE);
            return;
        }
        // False hides only the section layout. The title and label keep their last text.
        RelativeLayout upiLayout = thisFragment.upiLayout;
        if (upiLayout != null) {
            upiLayout.setVisibility(View.GONE);
        }
    }
}
