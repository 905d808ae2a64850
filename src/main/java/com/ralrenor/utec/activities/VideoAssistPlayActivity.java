/*
 * Plays one shared assist video in the player screen provided by the parent player activity, using
 * a video record and a source selector taken from the launching intent. For sources 1 and 2,
 * onCreate asks the support service for the video details through a listener bound to this
 * activity; for any other source it shows the favourite state carried in the record. Clicks rotate
 * the screen, flip the favourite state before sending an add or remove request, share through a
 * helper chosen by source, or hand the playback position back before finishing. The body of
 * onCreate needs the views assigned in initViews to exist by the time super.onCreate returns.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.util.Util;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import android.os.Build;

public class VideoAssistPlayActivity extends PlayerActivity implements View.OnClickListener {
    //================================================================================
    // Member variables
    //================================================================================

    public static final String TAG = VideoAssistPlayActivity.class.getSimpleName();

    /**
     * Assigned in initViews; onCreate, toggleFullscreen, updateFavouriteIcon and
     * onConfigurationChanged dereference them without null checks.
     */
    public ImageView fullscreenIcon, favouriteIcon;

    public UtecLoaderView loaderView;

    /**
     * Deserialized from the "assist_video_detail" extra and may be null; the analytics calls in
     * onClick check it first.
     */
    public ShareVideoAssistsResult assistVideo;

    /**
     * Changed only through updateFavouriteIcon, so the flag always matches the drawable shown; the
     * favourite click chooses between remove and add from it.
     */
    public boolean isFavourite = false;

    /**
     * Stays the empty string when the record or its path is null; it is used both as the key for
     * loading details and as the favourite resource path.
     */
    public String resourcePath = "";

    /**
     * A value of 1 selects the design-library path (status extra read, design-library share), 2
     * the consultancy share, and any other value, including the default 0, the plain share with
     * the favourite state applied from the record.
     */
    public int videoSource = 0;

    /**
     * Read from the intent only when videoSource is 1, and passed only to the design-library
     * share.
     */
    public String designLibraryStatus = "" ;

    public int pendingCount = 0;

    //================================================================================
    // Lifecycle
    //================================================================================

    @Override
    public int getContentLayout() {
        return R.layout.activity_video_play;
    }

    @Override
    public int getExpPlayer() {
        return (R.id.player_view);
    }

    @Override
    public int getProgressBarr() {
        return (R.id.progess_video);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getIntent()!=null){
            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            int fullScreen = intent.getIntExtra("fullScreen",0);
            // The extra with this key is read as an int and supplies the source selector, not a
            // path.
            videoSource = intent.getIntExtra("video_resource_path", 0);
            intent.getStringExtra("titleOfVideo");

            // requireNonNull throws a NullPointerException when the intent has no extras, so a
            // launch without extras fails here.
            assistVideo = (ShareVideoAssistsResult) Objects.requireNonNull(extras).getSerializable("assist_video_detail");
            if (assistVideo != null) {
                if (assistVideo.getResourcePath()!=null) {
                    resourcePath = assistVideo.getResourcePath();
                }

                // A null favourite flag skips both the detail load and the icon update, leaving
                // the icon as the layout defines it; for example, source 0 with flag true shows
                // the orange heart.
                if (assistVideo.getIsFavourite()!=null){
                    // For sources 1 and 2 the record's favourite flag is not applied here; the
                    // details fetched from the service go to the listener instead.
                    if (videoSource==1){
                        designLibraryStatus = intent.getStringExtra("CURRENT_DESIGN_LIBRARY_STATUS");
                        loadVideo(resourcePath);
                    }else if (videoSource==2){
                        loadVideo(resourcePath);
                    }else {
                        updateFavouriteIcon(assistVideo.getIsFavourite());
                    }
                }
            }
            // With fullScreen set to 1 and the screen in portrait, toggleFullscreen requests
            // landscape right away.
            if (fullScreen == 1) {
                toggleFullscreen();
            }

        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //================================================================================
    // Member functions
    //================================================================================

    public final void loadVideo(String resourcePath) {
        // When the network check fails, no request is made and the loader is never shown.
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(VideoAssistPlayActivity.this);
        if (networkHelper.isNetworkAvailable(true)) {
            // The loader is shown before the request; here it is dismissed only when the call
            // throws at once, together with a red toast.
            loaderView.showUtecLoader(VideoAssistPlayActivity.this);

            try {
                SupportServiceCommunicator.initInstance(getApplicationContext()).getVideoDetails(resourcePath, new VideoAssistFavouriteListener(this));
            } catch (Exception e) {
                loaderView.dismissUtecLoader(VideoAssistPlayActivity.this);
                AndroidDesignHelper.showRedToast(getApplicationContext(), "Something went wrong!");
            }
        }
    }


    /**
     * Sets the flag and the drawable in one place so the optimistic updates and their rollbacks in
     * onClick stay consistent.
     */
    public final void updateFavouriteIcon(boolean isFavourite){

        this.isFavourite = isFavourite;
        if (isFavourite) {
            favouriteIcon.setImageResource(R.drawable.ic_favorite_orange_24dp);
        } else {
            favouriteIcon.setImageResource(R.drawable.ic_favorite_border_white_design);
        }
    }
    @SuppressLint("SourceLockedOrientationActivity")
    public final void toggleFullscreen() {
        // Decides from the current configuration, not the requested one: in portrait it shows the
        // shrink icon and requests landscape, and in any other orientation it shows the stretch
        // icon and requests portrait.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            fullscreenIcon.setImageResource(R.drawable.ic_media_fullscreen_shrink_symbol);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            fullscreenIcon.setImageResource(R.drawable.ic_media_fullscreen_stretch_symbol);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        fullscreenIcon = findViewById(R.id.exo_fullscreen_icon);
        favouriteIcon = findViewById(R.id.favourite_iv);
        ImageView shareImage = findViewById(R.id.share_video);
        shareImage.setOnClickListener(this);

        ImageView backButton = findViewById(R.id.backButton);
        LinearLayout backLinear = findViewById(R.id.back_linear);
        LinearLayout favLinear = findViewById(R.id.fav_linear);
        LinearLayout shareLinear = findViewById(R.id.share_linear);
        loaderView = findViewById(R.id.utec_loader_view);
        // The share icon and the share row both lead to the same share case in onClick.
        backLinear.setOnClickListener(this);
        fullscreenIcon.setOnClickListener(this);
        favLinear.setOnClickListener(this);
        shareLinear.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back_linear:
            // The result is set only when a player exists; finish runs in either case.
            if (player!=null){
                Intent intent = getIntent();
                // The current position and window index go back through setResult on the launching
                // intent, so the caller can continue playback from the same point.
                intent.putExtra("start_position", player.getCurrentPosition());
                intent.putExtra("start_window", player.getCurrentWindowIndex());
                setResult(RESULT_OK, intent);

                // Above API level M the view is paused and the player released here before
                // finishing; on lower levels this block is skipped.
                if (Util.SDK_INT > Build.VERSION_CODES.M) {
                    if (playerView != null) {
                        playerView.onPause();
                    }
                    releasePlayer();
                }
            }
            finish();
            break;
            case R.id.exo_fullscreen_icon:
                toggleFullscreen();
                break;
            case R.id.fav_linear:
                // The icon is flipped before the request is sent, so the screen responds at once.
                if (isFavourite) {
                    NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
                    if (networkHelper.isNetworkAvailable(false)) {
                        PostUnfavouriteRequest unfavouriteRequest = new PostUnfavouriteRequest();
                        unfavouriteRequest.setFavouriteResourcePath(resourcePath);
                        unfavouriteRequest.setFavouriteType("video");
                        try {
                            updateFavouriteIcon(false);
                            UserProfileServiceCommunicator.initialize(getApplicationContext()).removeMaterialDealerFavourite(unfavouriteRequest, new FavouriteRemoveVideoResponseListener(this));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                            // A failed send rolls the optimistic unfavourite back to favourited.
                            updateFavouriteIcon(true);
                        }
                    }
                    // Analytics is only tracked when marking as favourite
                    break;
                } else {
                    NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
                    if (networkHelper.isNetworkAvailable(false)) {
                        PostFavouriteRequest markFavouriteRequest = new PostFavouriteRequest();
                        markFavouriteRequest.setFavouriteType("video");
                        markFavouriteRequest.setFavouriteResourcePath(resourcePath);
                        try {
                            // If addFavourite throws RestError, a toast is shown and the icon is
                            // set back to not favourited.
                            updateFavouriteIcon(true);
                            UserProfileServiceCommunicator.initialize(getApplicationContext()).addFavourite(markFavouriteRequest, new FavouriteVideoResponseListener(this));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                            updateFavouriteIcon(false);
                        }
                    }
                }

                // Runs after every add attempt, even when the network check failed and no request
                // was sent.
                if (assistVideo != null) {
                    AnalyticsUtil.trackEvar("Favourites_Click",
                            "VideoName",
                            AppPreferences.extractNameFromPath(assistVideo.getResourcePath()));

                    Map<String, String> dataMap = new HashMap<>();
                    dataMap.put("VideoName", AppPreferences.extractNameFromPath(assistVideo.getResourcePath()));
                }

                break;
            case R.id.share_linear:
            case R.id.share_video:
                if (assistVideo != null) {
                    AnalyticsUtil.trackEvar("Share_Click",
                            "VideoName",
                            AppPreferences.extractNameFromPath(assistVideo.getResourcePath()));

                    Map<String, String> dataMap = new HashMap<>();
                    dataMap.put("VideoName", AppPreferences.extractNameFromPath(assistVideo.getResourcePath()));
                }

                // The same selector that chose the loading path in onCreate picks the share flow
                // here.
                if (videoSource==1){
                    ShareHelper.getInstance().shareVideoOfDesignLibrary(VideoAssistPlayActivity.this, assistVideo,designLibraryStatus);
                }else if (videoSource==2){
                    ShareHelper.getInstance().shareConsultancyVideoOfDesignLibrary(VideoAssistPlayActivity.this, assistVideo);
                }else {
                    ShareHelper.getInstance().shareVideo(this, assistVideo);
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = getResources().getConfiguration().orientation;
        // Keeps the icon in step with the actual orientation after any rotation, including one
        // made by turning the device: in landscape it offers shrink, otherwise stretch.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreenIcon.setImageResource(R.drawable.ic_media_fullscreen_shrink_symbol);
        } else {
            fullscreenIcon.setImageResource(R.drawable.ic_media_fullscreen_stretch_symbol);
        }
    }
}
