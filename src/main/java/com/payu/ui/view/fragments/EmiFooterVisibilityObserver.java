package com.payu.ui.view.fragments;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import android.view.View;

/**
 * Shows or removes the container layout as the flag changes.
 */
public final class EmiFooterVisibilityObserver implements Observer<Boolean> {
    public final AddCardFragment fragment;

    public EmiFooterVisibilityObserver(AddCardFragment addCardFragment) {
        fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Boolean show) {
        AddCardFragment thisFragment = fragment;
        // A null value throws on unboxing.
        if (show.booleanValue()) {
            LinearLayout linearLayout = thisFragment.emiFooterLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
        } else {
            LinearLayout linearLayout2 = thisFragment.emiFooterLayout;
            if (linearLayout2 != null) {
                // GONE rather than INVISIBLE, so the layout gives up its space.
                linearLayout2.setVisibility(View.GONE);
            }
        }
    }
}
