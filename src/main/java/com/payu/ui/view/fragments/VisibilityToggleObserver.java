package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

/**
 * Shows both the cards info text and its layout on true and hides both otherwise.
 */
public final class VisibilityToggleObserver implements Observer {
    public final AddCardFragment fragment;

    public VisibilityToggleObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        // Null throws on toString; any non-true value hides them.
        if (bool.toString().equals("true")) {
            TextView textView = this.fragment.cardsInfoText;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            RelativeLayout relativeLayout = this.fragment.cardsInfoLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        TextView textView2 = this.fragment.cardsInfoText;
        if (textView2 != null) {
            textView2.setVisibility(View.GONE);
        }
        RelativeLayout relativeLayout2 = this.fragment.cardsInfoLayout;
        if (relativeLayout2 != null) {
            relativeLayout2.setVisibility(View.GONE);
        }
    }
}
