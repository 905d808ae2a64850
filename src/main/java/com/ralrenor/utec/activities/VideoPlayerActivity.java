/*
 * Video player screen that builds on PlayerActivity by supplying its layout and view ids, then
 * wiring a close button and a fullscreen toggle. onCreate binds the views through initViews before
 * it attaches this activity as the click listener, so both icon fields are set before any click
 * can arrive. The toggle flips the requested orientation and swaps the icon.
 * onConfigurationChanged then re-derives the icon from the orientation actually in effect.
 */
package com.ralrenor.utec.activities;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.util.Util;
import com.ralrenor.utec.R;
import com.ralrenor.utec.utils.AnalyticsUtil;
import android.os.Build;

public class VideoPlayerActivity extends PlayerActivity implements View.OnClickListener {

    /**
     * Swapped between the shrink and stretch drawables so that it mirrors the current orientation.
     */
    public ImageView fullscreenIcon;
    public ImageView closeButton;

    @Override
    public int getContentLayout() {
        return R.layout.activity_customize_player;
    }

    @Override
    public void initViews() {
        super.initViews();
        fullscreenIcon = (ImageView) findViewById(R.id.exo_fullscreen_icon);
        closeButton = (ImageView) findViewById(R.id.close_video);
    }

    @Override
    public int getExpPlayer() {
        return R.id.player_view;
    }

    @Override
    public int getProgressBarr() {
        return R.id.progess_video;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_video:
                // Above API 23 the player view is paused and the player released before finishing;
                // on 23 and below only finish is called.
                if (Util.SDK_INT > Build.VERSION_CODES.M) {
                    if (playerView != null)
                        playerView.onPause();
                    releasePlayer();
                }
                finish();
                break;
            case R.id.exo_fullscreen_icon:
                // Reads the current orientation, not the requested one: portrait switches to
                // landscape with the shrink icon, and any other value switches back to portrait
                // with the stretch icon.
                int orientation = getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    fullscreenIcon.setImageResource(R.drawable.ic_media_fullscreen_shrink_symbol);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    fullscreenIcon.setImageResource(R.drawable.ic_media_fullscreen_stretch_symbol);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = getResources().getConfiguration().orientation;
        // Sets the icon from the orientation now in effect, landscape giving shrink and anything
        // else stretch, so it matches even when the change did not come from the toggle.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreenIcon.setImageResource(R.drawable.ic_media_fullscreen_shrink_symbol);
        } else {
            fullscreenIcon.setImageResource(R.drawable.ic_media_fullscreen_stretch_symbol);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before the listeners are set, because it fills both icon fields that
        // the next lines use.
        initViews();
        AnalyticsUtil.trackScreenName("Advisory Video Player");
        fullscreenIcon.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
