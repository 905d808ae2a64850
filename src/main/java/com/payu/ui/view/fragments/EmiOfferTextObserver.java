/*
 * Reacts to an offer text on AddCardFragment's card number form. A non-empty text gives the card
 * number layout a rounded-corner background and shows the text in the offer view in a fixed colour
 * resource. A null or empty text hides that view with GONE. After either branch, focus moves to
 * the CVV field, unless the card view model is null or is submitting.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.payu.ui.R;
import com.payu.ui.viewmodel.CardViewModel;

public final class EmiOfferTextObserver implements Observer {
    public final AddCardFragment fragment;

    public EmiOfferTextObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Object value) {
        String offerText = (String) value;
        // Used as a flag: 1 for a non-empty text and 0 for null or "". For example, "" stays 0 and
        // takes the hide branch.
        int hasOfferText = 0;
        if (offerText != null && offerText.length() != 0) {
            hasOfferText = 1;
        }
        if (hasOfferText != 0) {
            RelativeLayout relativeLayout = this.fragment.cardNumberLayout;
            if (relativeLayout != null) {
                relativeLayout.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext);
            }
            TextView textView = this.fragment.offerTextView;
            if (textView != null) {
                textView.setText(offerText);
            }
            // The fragment's offerTextView field is read again before each call, and each read has
            // its own null check.
            textView = this.fragment.offerTextView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            textView = this.fragment.offerTextView;
            if (textView != null) {
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                textView.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.payu_color_36b37e));
            }
        } else {
            TextView offerTextView = this.fragment.offerTextView;
            if (offerTextView != null) {
                offerTextView.setVisibility(View.GONE);
            }
        }
        // The focus step runs after both branches. It is skipped while cardViewModel is null or
        // isSubmitting is true, so focus is not moved during a submission.
        View view = this.fragment.cvvEditText;
        if (view != null) {
            CardViewModel cardViewModel = this.fragment.cardViewModel;
            if (cardViewModel != null && !cardViewModel.isSubmitting) {
                view.requestFocus();
            }
        }
    }
}
