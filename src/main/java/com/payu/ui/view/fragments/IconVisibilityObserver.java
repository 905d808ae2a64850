/*
 * Toggles the card-details verify icon from a Boolean emission: true makes it VISIBLE and false
 * makes it GONE. Both branches return early when the icon view is not bound, so such an emission
 * has no effect.
 */
package com.payu.ui.view.fragments;

import android.widget.ImageView;

import androidx.lifecycle.Observer;
import android.view.View;

public final class IconVisibilityObserver implements Observer {
    public final CardDetailsFragment fragment;

    public IconVisibilityObserver(CardDetailsFragment cardDetailsFragment) {
        this.fragment = cardDetailsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean showVerifyIcon = (Boolean) value;
        ImageView imageView;
        if (showVerifyIcon.booleanValue()) {
            imageView = this.fragment.verifyIcon;
            if (imageView == null) {
                return;
            }
            imageView.setVisibility(View.VISIBLE);
            return;
        }
        imageView = this.fragment.verifyIcon;
        if (imageView == null) {
            return;
        }
        imageView.setVisibility(View.GONE);
    }
}
