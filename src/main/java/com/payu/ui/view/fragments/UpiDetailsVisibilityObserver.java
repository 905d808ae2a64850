/*
 * Toggles CardDetailsFragment's UPI details layout from a Boolean with inverted sense: true hides
 * it with GONE and false shows it. A null layout field makes either branch a no-op.
 */
package com.payu.ui.view.fragments;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import android.view.View;

public final class UpiDetailsVisibilityObserver implements Observer {
    public final CardDetailsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean isUpiContentLayoutVisible = (Boolean) value;
        // The value says whether the UPI content layout is visible. The details layout takes the
        // opposite state, so true becomes GONE.
        if (isUpiContentLayoutVisible.booleanValue()) {
            RelativeLayout relativeLayout = this.fragment.upiDetailsLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        RelativeLayout upiDetailsLayout = this.fragment.upiDetailsLayout;
        if (upiDetailsLayout == null) {
            return;
        }
        upiDetailsLayout.setVisibility(View.VISIBLE);
    }

    public UpiDetailsVisibilityObserver(CardDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
