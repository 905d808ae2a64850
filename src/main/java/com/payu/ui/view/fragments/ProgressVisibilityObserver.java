/*
 * Switches the add card screen's mobile progress bar between VISIBLE and GONE from the observed
 * flag.
 */
package com.payu.ui.view.fragments;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import android.view.View;

public final class ProgressVisibilityObserver implements Observer<Boolean> {
    public final AddCardFragment fragment;

    public ProgressVisibilityObserver(AddCardFragment addCardFragment) {
        fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Boolean visible) {
        AddCardFragment thisFragment = fragment;
        // True shows the bar and returns early. False removes it from layout with GONE. In both
        // cases an unbound bar is skipped, and the flag must not be null because it is unboxed.
        if (visible.booleanValue()) {
            ProgressBar progressBar = thisFragment.mobileProgress;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            return;
        }
        ProgressBar progressBar2 = thisFragment.mobileProgress;
        if (progressBar2 != null) {
            progressBar2.setVisibility(View.GONE);
        }
    }
}
