/*
 * Relays recommended-package item clicks: onItemClick passes view, position and action unchanged
 * to the holder's listener, which is read at click time, not at construction.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.view.View;

import com.ralrenor.utec.listeners.ClickListener;

public final class RecommendedPackageClickListener implements ClickListener {
    public final RecommendedPackagesHolder holder;

    public RecommendedPackageClickListener(RecommendedPackagesHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick(View view, int position, int action) {
        holder.listener.onItemClick(view, position, action);
    }
}
