/*
 * Toggles pause and resume on each tap of the video controller, then calls show(3000) so the
 * controls are displayed again after the toggle.
 */
package com.ralrenor.utec.activities;

import android.view.View;

/** Toggles playback of {@code VideoControllerView} and keeps the controls shown. */
public final class VideoControllerClickListener implements View.OnClickListener {

    public final VideoControllerView videoController;

    public VideoControllerClickListener(final VideoControllerView videoController) {
        this.videoController = videoController;
    }

    @Override
    public void onClick(View v) {
        this.videoController.doPauseResume();
        this.videoController.show(3000);
    }

}
