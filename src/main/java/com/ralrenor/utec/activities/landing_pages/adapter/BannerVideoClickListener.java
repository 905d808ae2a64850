/*
 * On click, swaps a banner's still image for its video: it shows the frame layout, hides the image
 * view and prepares the static BannerAdapter.player with the media source given at construction.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.source.MediaSource;

public final class BannerVideoClickListener implements View.OnClickListener {
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final MediaSource mediaSource;

    public BannerVideoClickListener(FrameLayout frameLayout, ImageView imageView, MediaSource mediaSource) {
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.mediaSource = mediaSource;
    }

    @Override
    public final void onClick(View view) {
        this.frameLayout.setVisibility(View.VISIBLE);
        this.imageView.setVisibility(View.GONE);
        // player is static and shared, so preparing it here replaces whatever source any other
        // banner had loaded.
        BannerAdapter.player.prepare(this.mediaSource);
    }
}
