package com.payu.ui.view.fragments;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

/**
 * Shows the UPI verify icon while the flag is true and sets it GONE while false; a missing view
 * makes it a no-op.
 */
public final class IconVisibilityObserver implements Observer {
    public final UpiFragment fragment;

    public IconVisibilityObserver(UpiFragment upiFragment) {
        this.fragment = upiFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        UpiFragment upiFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        ImageView imageView;
        if (bool.booleanValue()) {
            imageView = upiFragment.verifyIcon;
            if (imageView == null) {
                return;
            }
            imageView.setVisibility(0);
            return;
        }
        imageView = upiFragment.verifyIcon;
        if (imageView == null) {
            return;
        }
        imageView.setVisibility(8);
    }
}
