/*
 * Relays each onItemClick it receives, with view, position and action unchanged, to the landing
 * adapter's clickListener; that field is read on every call, not copied at construction.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.view.View;

import com.ralrenor.utec.listeners.ClickListener;

public final class LandingItemClickListener implements ClickListener {
    public final LandingAdapter landingAdapter;

    public LandingItemClickListener(LandingAdapter landingAdapter) {
        this.landingAdapter = landingAdapter;
    }

    @Override
    public final void onItemClick(View view, int position, int action) {
        this.landingAdapter.clickListener.onItemClick(view, position, action);
    }
}
