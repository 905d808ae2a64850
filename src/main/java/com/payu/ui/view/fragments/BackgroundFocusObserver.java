/*
 * Reacts to a Boolean emission from the add-card screen. On true it restores the card number row's
 * rounded edit-text background and moves focus into the card number field; false does nothing.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.payu.ui.R;

public final class BackgroundFocusObserver implements Observer {
    public final AddCardFragment fragment;

    public BackgroundFocusObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean shouldFocus = (Boolean) value;
        if (shouldFocus.booleanValue()) {
            RelativeLayout relativeLayout = this.fragment.cardNumberLayout;
            if (relativeLayout != null) {
                relativeLayout.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext);
            }
            // Called without a null check, so the card number field must already be bound when
            // true arrives.
            this.fragment.cardNumberEditText.requestFocus();
        }
    }
}
