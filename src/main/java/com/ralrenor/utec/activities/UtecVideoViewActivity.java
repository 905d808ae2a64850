/*
 * Plays a single video from the URL passed in the intent, with its thumbnail loaded over the view
 * until the player is prepared. onCreate hands the controller this activity as its
 * MediaPlayerControl, so the controller's taps come back through togglePlayPause, isPlaying and
 * stop. The prepared callback swaps the loader and thumbnail for playback and posts the controls'
 * display runnable on the shared handler. onPause posts the stop runnable on that same handler.
 */
package com.ralrenor.utec.activities;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

/**
 * Plays one video from its address (BundleConstants.INTENT_VAR_URL_KEY), showing its thumbnail
 * (INTENT_THUMBNAIL_URL_KEY) and the loader until playback starts; the controls over it pause and
 * resume, and hide a few seconds after each tap.
 */
public class UtecVideoViewActivity extends BaseActivity implements VideoControllerView.MediaPlayerControl {
    public UtecLoaderView loader;
    public VideoControllerView videoPlayer;
    public VideoView videoView;
    public ImageView thumbnailImage;
    /**
     * Created with the activity on the main thread, so runnables posted here run on the UI thread
     * in the order they are posted.
     */
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utec_video_view);
        loader = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        videoView = (VideoView) findViewById(R.id.video_view);
        thumbnailImage = (ImageView) findViewById(R.id.thumbnail_image);
        videoPlayer = (VideoControllerView) findViewById(R.id.video_controller);
        // From here on, controller callbacks land on this activity; it is set before any playback
        // can start.
        videoPlayer.playerControl = this;
        findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String thumbnail = getIntent().getStringExtra(BundleConstants.INTENT_THUMBNAIL_URL_KEY);
        if (!TextUtils.isEmpty(thumbnail)) {
            Glide.with(this).load(thumbnail).into(thumbnailImage);
        }
        String url = getIntent().getStringExtra(BundleConstants.INTENT_VAR_URL_KEY);
        // Without a URL the screen keeps only the thumbnail and the close button: no loader, no
        // listeners and no playback.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        loader.showUtecLoader(this);
        videoView.setOnErrorListener(new VideoErrorListener(this));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                loader.dismissUtecLoader(UtecVideoViewActivity.this);
                thumbnailImage.setVisibility(View.GONE);
                videoView.start();
                // The controls are shown once playback starts and hide after their timeout.
                handler.post(new VideoDisplayDelayRunnable(UtecVideoViewActivity.this));
            }
        });
        // Set last, after both listeners, so the prepared and error callbacks are in place before
        // the player can report anything.
        videoView.setVideoURI(Uri.parse(url));
    }

    @Override
    public void togglePlayPause() {
        // Decided by the current state: a playing video pauses, and a paused or not yet started
        // one starts.
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public void stop() {
        videoView.stopPlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.post(new VideoDisplayStopRunnable(this));
    }
}
