package com.ralrenor.utec.activities;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the top corners of the demo video player on the plans intro screen; the player view
 * clips to this outline.
 */
public final class VideoOutlineProvider extends ViewOutlineProvider {
    /** Corner radius, in pixels. */
    public static final float RADIUS = 20f;

    public final AllPlansIntroActivity activity;

    public VideoOutlineProvider(AllPlansIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The outline reaches RADIUS below the view, so only the top corners show rounded.
        outline.setRoundRect(0, 0, view.getWidth(), (int) (view.getHeight() + RADIUS), RADIUS);
    }
}
