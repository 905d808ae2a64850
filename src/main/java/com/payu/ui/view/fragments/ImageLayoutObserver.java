package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

/**
 * Shows the image layout while the flag is true and sets it GONE while false.
 */
public final class ImageLayoutObserver implements Observer {
    public final CardFragment fragment;

    public ImageLayoutObserver(CardFragment cardFragment) {
        this.fragment = cardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CardFragment cardFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            RelativeLayout relativeLayout = cardFragment.imageLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(0);
            }
        } else {
            RelativeLayout relativeLayout = cardFragment.imageLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(8);
            }
        }
    }
}
