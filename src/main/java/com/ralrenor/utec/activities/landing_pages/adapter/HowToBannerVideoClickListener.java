/*
 * On click, swaps a how-to banner's still image for its video: it shows the frame layout, hides
 * the image view and prepares the static HowToBannerAdapter.player with the media source given at
 * construction.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.source.MediaSource;

public final class HowToBannerVideoClickListener implements View.OnClickListener {
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final MediaSource mediaSource;

    public HowToBannerVideoClickListener(FrameLayout frameLayout, ImageView imageView, MediaSource mediaSource) {
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.mediaSource = mediaSource;
    }

    @Override
    public final void onClick(View view) {
        this.frameLayout.setVisibility(View.VISIBLE);
        this.imageView.setVisibility(View.GONE);
        // player is static and shared, so preparing it here replaces whatever source any other
        // how-to banner had loaded.
        HowToBannerAdapter.player.prepare(this.mediaSource);
    }
}
