/*
 * Maps a Boolean emission onto the saved-cards image layout: true shows it, and false removes it
 * with GONE so it takes no space. Nothing happens while the layout reference is null.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import android.view.View;

public final class ImageLayoutObserver implements Observer {
    public final SavedCardsFragment fragment;

    public ImageLayoutObserver(SavedCardsFragment savedCardsFragment) {
        this.fragment = savedCardsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean showImageLayout = (Boolean) value;
        if (showImageLayout.booleanValue()) {
            RelativeLayout relativeLayout = this.fragment.imageLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            RelativeLayout relativeLayout = this.fragment.imageLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
            }
        }
    }
}
