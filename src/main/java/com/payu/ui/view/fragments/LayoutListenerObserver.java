/*
 * Registers a layout measure listener on the saved cards overlay's view tree each time the
 * observed flag turns true.
 */
package com.payu.ui.view.fragments;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

public final class LayoutListenerObserver implements Observer<Boolean> {
    public final SavedCardsFragment fragment;
    /**
     * Created on the first true value and reused afterwards, so the same instance can be removed
     * before it is added again.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public LayoutListenerObserver(SavedCardsFragment savedCardsFragment) {
        fragment = savedCardsFragment;
    }

    @Override
    public final void onChanged(Boolean isVisible) {
        SavedCardsFragment thisFragment = fragment;
        // False values do nothing, so a listener added earlier stays registered.
        if (isVisible) {
            RelativeLayout relativeLayout = thisFragment.transparentOverlay;
            if (relativeLayout != null) {
                ViewTreeObserver treeObserver = relativeLayout.getViewTreeObserver();
                // If the overlay is unbound or its tree observer is null, nothing is registered
                // and the listener is not created yet.
                if (treeObserver != null) {
                    // One listener is kept and re-added on every true value; it is removed first,
                    // so only one listener stays registered.
                    if (layoutListener != null) {
                        treeObserver.removeOnGlobalLayoutListener(layoutListener);
                    } else {
                        layoutListener = new LayoutMeasureListener(thisFragment);
                    }
                    treeObserver.addOnGlobalLayoutListener(layoutListener);
                }
            }
        }
    }
}
