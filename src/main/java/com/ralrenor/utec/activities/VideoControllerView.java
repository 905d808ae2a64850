/*
 * Overlays play/pause controls on a video and drives playback through the MediaPlayerControl
 * stored in playerControl. show makes the view visible, refreshes the icon and schedules
 * hideRunnable on a main-looper handler. Each show first cancels any pending hide, so only the
 * latest timeout counts. doPauseResume and stop act through playerControl, then refresh the icon
 * from isPlaying.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralrenor.utec.R;

/**
 * Play/pause controls laid over a video. A tap toggles playback through the attached
 * MediaPlayerControl and shows the controls for a while; after the timeout they hide again.
 */
public class VideoControllerView extends FrameLayout {

    /** What the controls drive: the screen that owns the video. */
    public interface MediaPlayerControl {
        void togglePlayPause();

        boolean isPlaying();

        void stop();
    }

    /**
     * This may be null. Each use checks for it, and a null control leaves the icon showing play.
     */
    public MediaPlayerControl playerControl;
    public ImageView playPauseButton;
    /** How long the controls stay visible after each show, in milliseconds. */
    public int timeout = 3000;
    /**
     * The handler uses the main looper, so hideRunnable always changes visibility on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(View.INVISIBLE);
        }
    };

    public VideoControllerView(Context context) {
        super(context);
        init(context);
    }

    public VideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_video_controller, this, true);
        playPauseButton = (ImageView) findViewById(R.id.play_pause_button);
        playPauseButton.setOnClickListener(new VideoControllerPlayClickListener(this));
        setOnClickListener(new VideoControllerClickListener(this));
    }

    /**
     * Besides storing the new timeout, this shows the controls at once using it.
     */
    public final void setTimeout(int timeoutMillis) {
        timeout = timeoutMillis;
        show(timeoutMillis);
    }

    public final void show(int timeoutMillis) {
        setVisibility(View.VISIBLE);
        updatePlayPauseIcon();
        handler.removeCallbacks(hideRunnable);
        // A timeout of zero or less cancels the pending hide and schedules none, so the controls
        // stay visible.
        if (timeoutMillis > 0) {
            handler.postDelayed(hideRunnable, timeoutMillis);
        }
    }

    public final void doPauseResume() {
        if (playerControl != null) {
            playerControl.togglePlayPause();
        }
        updatePlayPauseIcon();
    }

    public final void stop() {
        // Cancelling the pending hide keeps the controls at their current visibility.
        handler.removeCallbacks(hideRunnable);
        if (playerControl != null) {
            playerControl.stop();
        }
        updatePlayPauseIcon();
    }

    public final void updatePlayPauseIcon() {
        boolean playing = playerControl != null && playerControl.isPlaying();
        playPauseButton.setImageResource(playing ? R.drawable.ic_video_pause : R.drawable.ic_video_play);
    }
}
