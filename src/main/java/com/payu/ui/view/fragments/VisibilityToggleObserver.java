/*
 * Shows or hides the cards info text and its layout together from an observed flag, so after each
 * change the two views share the same visibility.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

public final class VisibilityToggleObserver implements Observer {
    public final AddCardFragment fragment;

    public VisibilityToggleObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Boolean showCardsInfo = (Boolean) value;
        // The flag is compared through its string form, so only Boolean.TRUE shows the views.
        // Every other value hides both.
        if (showCardsInfo.toString().equals("true")) {
            TextView textView = this.fragment.cardsInfoText;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            RelativeLayout relativeLayout = this.fragment.cardsInfoLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            // The return keeps the hide branch below from undoing the visibility just set.
            return;
        }
        TextView cardsInfoText = this.fragment.cardsInfoText;
        if (cardsInfoText != null) {
            cardsInfoText.setVisibility(View.GONE);
        }
        RelativeLayout cardsInfoLayout = this.fragment.cardsInfoLayout;
        if (cardsInfoLayout != null) {
            cardsInfoLayout.setVisibility(View.GONE);
        }
    }
}
