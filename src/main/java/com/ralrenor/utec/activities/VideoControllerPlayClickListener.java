/*
 * Play button handler for the video controller. It toggles play/pause on the attached player
 * control if one is set, then calls show with 3000.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class VideoControllerPlayClickListener implements View.OnClickListener {
    public final VideoControllerView controller;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoControllerView.MediaPlayerControl mediaPlayerControl = this.controller.playerControl;
        if (mediaPlayerControl != null) {
            mediaPlayerControl.togglePlayPause();
        }
        // The controller is shown again even when no player control is attached.
        this.controller.show(3000);
    }

    public VideoControllerPlayClickListener(VideoControllerView videoControllerView) {
        this.controller = videoControllerView;
    }
}
