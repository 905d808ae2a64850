/*
 * Hides the tracker fragment's type spinner, type label and type edit field by setting each to
 * GONE, so none of them takes layout space after this runs.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class HideTrackerViewsRunnable implements Runnable {
    public final TrackerFragment fragment;

    public HideTrackerViewsRunnable(TrackerFragment f) {
        this.fragment = f;
    }

    @Override
    public final void run() {
        this.fragment.binding.spinnerType.setVisibility(View.GONE);
        this.fragment.binding.txtType.setVisibility(View.GONE);
        this.fragment.binding.edtType.setVisibility(View.GONE);
    }
}
