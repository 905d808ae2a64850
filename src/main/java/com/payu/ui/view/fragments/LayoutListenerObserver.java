package com.payu.ui.view.fragments;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

/**
 * When the flag turns true, registers a global layout listener on the transparent overlay.
 */
public final class LayoutListenerObserver implements Observer<Boolean> {
    public final SavedCardsFragment fragment;

    public LayoutListenerObserver(SavedCardsFragment savedCardsFragment) {
        fragment = savedCardsFragment;
    }

    @Override
    public final void onChanged(Boolean isVisible) {
        SavedCardsFragment thisFragment = fragment;
        // False values never remove a listener added earlier.
        if (isVisible) {
            RelativeLayout relativeLayout = thisFragment.transparentOverlay;
            if (relativeLayout != null) {
                ViewTreeObserver treeObserver = relativeLayout.getViewTreeObserver();
                if (treeObserver != null) {
                    // A new listener is added on every true value, so repeated true values add
                    // several listeners.
                    treeObserver.addOnGlobalLayoutListener(new LayoutMeasureListener(thisFragment));
                }
            }
        }
    }
}
