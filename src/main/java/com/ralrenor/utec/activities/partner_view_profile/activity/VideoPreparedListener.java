/*
 * Hides the video screen's loader once the media player has prepared the video.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PartnerProjectVideoActivity activity;

    public VideoPreparedListener(PartnerProjectVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The loader stays visible while the video prepares, and this call removes it when
        // playback can start.
        activity.binding.loaderView.dismissUtecLoader(activity);
    }
}
