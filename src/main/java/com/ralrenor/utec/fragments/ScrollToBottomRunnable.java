/*
 * Runs a full scroll of ServiceRequestsFragment's scroll view in the FOCUS_RIGHT direction, for
 * use wherever a Runnable is needed.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class ScrollToBottomRunnable implements Runnable {
    public final ServiceRequestsFragment fragment;

    public ScrollToBottomRunnable(ServiceRequestsFragment serviceRequestsFragment) {
        this.fragment = serviceRequestsFragment;
    }

    @Override
    public final void run() {
        this.fragment.scrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
