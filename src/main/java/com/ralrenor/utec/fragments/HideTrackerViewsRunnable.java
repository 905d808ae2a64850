package com.ralrenor.utec.fragments;

import android.view.View;

/**
 * Hides the three tracker hint views.
 */
public final class HideTrackerViewsRunnable implements Runnable {
    public final TrackerFragment fragment;

    public HideTrackerViewsRunnable(TrackerFragment f) {
        this.fragment = f;
    }

    @Override
    public final void run() {
        TrackerFragment f = this.fragment;
        f.binding.hintView1.setVisibility(View.GONE);
        f.binding.hintView2.setVisibility(View.GONE);
        f.binding.hintView3.setVisibility(View.GONE);
    }
}
