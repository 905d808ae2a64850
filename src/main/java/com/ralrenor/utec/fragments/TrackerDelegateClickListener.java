/*
 * Forwards a tap to the tracker's add button with performClick, so the add button's own click
 * listener does the work.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class TrackerDelegateClickListener implements View.OnClickListener {
    public final TrackerFragment fragment;

    public TrackerDelegateClickListener(TrackerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.btnAdd.performClick();
    }
}
