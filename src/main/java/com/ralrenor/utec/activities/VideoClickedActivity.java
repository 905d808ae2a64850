/*
 * Shows one video assist: it plays the video's link in an embedded ExoPlayer, lists related videos
 * and playlists, and hands playback over to a full-screen screen. onCreate binds the views and
 * sends three requests through SupportServiceCommunicator, each answered by a listener object
 * built with this activity. initializePlayer starts playback only once videoAssist carries a
 * non-empty link. stopPlayer releases the player on pause and stop, and the playerReleased flag
 * lets onResume build it again. The enlarge button opens the full-screen activity with request
 * code 334, and onActivityResult reads back the position it returns so the re-created player
 * continues from there.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.RelatedVideosAdapter;
import com.ralrenor.utec.adapters.TagAdapter;
import com.ralrenor.utec.adapters.VideoAssistRelatedPlayListAdapter;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.RelatedVideoPlayListData;
import com.ralrenor.utec.models.VideoAssistPlayLists;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetVARelatedVideosSearchRequest;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class VideoClickedActivity extends BaseActivity implements View.OnClickListener, VideoRendererEventListener {
    public static final String TAG = VideoClickedActivity.class.getSimpleName();

    public ImageView backButton,enlargeIcon;
    public TextView videoTitleView;
    public CardView cardView;
    public TextView subtitleView,seeMoreView,publishedOnView,relatedVideosLabel;
    public RelativeLayout imageInfoLayout;
    public RecyclerView tagsRecycler,relatedVideosRecycler,relatedPlaylistRecycler;
    public UtecLoaderView loaderView;
    /**
     * Path of the video to show, read from the "resourcePath" extra in onCreate and passed
     * unchanged to getVideoDetails.
     */
    public String resourcePath = "";
    public ProgressBar progressBar;
    public ShareVideoAssistsResult assistDetail,videoAssist;
    public RelatedVideosAdapter relatedVideosAdapter;
    public VideoAssistRelatedPlayListAdapter relatedPlayListAdapter;
    /**
     * Both lists are final because the adapters and the click listeners must keep using the same
     * instances; the listeners look items up in them by the clicked position.
     */
    public final List<RelatedVideoPlayListData> relatedVideos = new ArrayList<>();
    public final List<VideoAssistPlayLists> playLists = new ArrayList<>();
    /**
     * Set to true when the player reaches STATE_READY and cleared in onPlayerError.
     */
    public boolean playbackReady = true;
    /**
     * Resume point in milliseconds and window index, filled from the full-screen result in
     * onActivityResult and applied in onTracksChanged; 0 for the position means no seek.
     */
    public long startPosition = 0;
    public int startWindow = 0;
    public SimpleExoPlayer player;
    public PlayerView playerView;
    /**
     * Cleared in onStop and set again in onResume, so it is false only while the screen is
     * stopped.
     */
    public Boolean isResumed = true;
    /**
     * Reset to false each time initializePlayer builds a player, so only the first onTracksChanged
     * after that call leaves playback running.
     */
    public boolean tracksLoaded = false;
    /**
     * True after stopPlayer has released a player; onResume checks it to decide whether to build a
     * new player, and initializePlayer clears it.
     */
    private boolean playerReleased = false;

    /**
     * Opens another instance of this same activity for the tapped related video; items with an
     * empty resource path are ignored.
     */
    public final RecyclerViewClickListener relatedVideoClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int itemId) {
            String assistResource = relatedVideos.get(position).getResourcePath();
            if (!TextUtils.isEmpty(assistResource)) {
                Intent intent = new Intent(VideoClickedActivity.this, VideoClickedActivity.class);
                intent.putExtra("resourcePath", assistResource);
                startActivity(intent);
            }
        }
    };

    /**
     * Opens the playlist screen with the tapped playlist's name, and does nothing when that name
     * is empty.
     */
    public final RecyclerViewClickListener playListClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int itemId) {
            String title = playLists.get(position).getName();
            if (!TextUtils.isEmpty(title)) {
                Intent playListActivity = new Intent(VideoClickedActivity.this,VideoAssistPlayListActivity.class );
                playListActivity.putExtra("playListName",title);
                startActivity(playListActivity);
            }
        }
    };

    /**
     * Stops and releases the current player but leaves the field set, and records the release in
     * playerReleased so onResume knows to rebuild it.
     */
    public final void stopPlayer(){
        if (player != null) {
            player.stop();
            player.release();
            playerReleased = true;
        }
    }

    /**
     * Requests up to 20 related videos from offset 0, filtered by the current video's type, only
     * when the network helper reports a connection.
     */
    public final void loadRelatedVideos(){

        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {


            try {
                List<String> videoPlayType = new ArrayList<>();
                String resourcePath = videoAssist+"";
                // If videoAssist is set but has no type, the filter list stays empty; if
                // videoAssist is null, the list holds a single null entry.
                if (videoAssist != null){
                if (videoAssist.getVideoType() != null) {
                    videoPlayType.add(videoAssist.getVideoType());
                } }
                else{ videoPlayType.add(null); }

                GetVARelatedVideosSearchRequest request = new GetVARelatedVideosSearchRequest();
                request.setPlayListName(videoPlayType);
                request.setOffset(0L);
                request.setLimit(20L);
                // The answer goes to VideoClickedRelatedListener; a RestError thrown while sending
                // only shows a red toast.
                SupportServiceCommunicator.initInstance(VideoClickedActivity.this).searchRelatedVideos(request, new VideoClickedRelatedListener(VideoClickedActivity.this));
            } catch (RestError e) {
                AndroidDesignHelper.showRedToast(getApplicationContext(), "Something went wrong!");
            }
        }

    }




    //play video if any of link exists
        public final void initializePlayer() {
            // Does nothing unless the video details are loaded with a non-empty link, so calling
            // it before then is harmless.
            if (videoAssist != null && !TextUtils.isEmpty(videoAssist.getVideoLink())) {
                // A new player is created on every call, and the flags are reset with it so the
                // track and release logic starts fresh for this instance.
                player = ExoPlayerFactory.newSimpleInstance(this);
                playerReleased = false;
                tracksLoaded = false;
                DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "UtecApp"));
                Uri mp4VideoUri = Uri
                        .parse(videoAssist.getVideoLink());
                // ExoPlayer's Util.inferContentType guesses the stream kind from the link, for
                // example HLS for a ".m3u8" link; the switch then picks the matching media source
                // builder.
                int type = Util.inferContentType(mp4VideoUri);
                MediaSource videoSource;


                switch (type) {
                    case C.TYPE_DASH:
                        videoSource = com.android.tools.r8.AppHelpers.createDashMediaSource(mediaDataSourceFactory, mp4VideoUri);
                        break;
                    case C.TYPE_SS:
                        videoSource = com.android.tools.r8.AppHelpers.createSsMediaSource(mediaDataSourceFactory, mp4VideoUri);
                        break;
                    case C.TYPE_HLS:
                        videoSource = com.android.tools.r8.AppHelpers.createHlsMediaSource(mediaDataSourceFactory, mp4VideoUri);
                        break;
                    case C.TYPE_OTHER:
                        videoSource = com.android.tools.r8.AppHelpers.createExtractorMediaSource(mediaDataSourceFactory, mp4VideoUri);
                        break;
                    // Any type outside the four handled ones throws, and the player just created
                    // is left unprepared.
                    default: {
                        throw new IllegalStateException(com.android.tools.r8.AppHelpers.concatStringInt("Unsupported type: ", type));
                    }
                }

                // Wrapping the source in a LoopingMediaSource makes the video start over when it
                // ends instead of stopping.
                final MediaSource finalVideoSource = new LoopingMediaSource(videoSource);
                player.prepare(finalVideoSource);
                player.addListener(new Player.EventListener() {
                    @Override
                    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

                    }

                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                        // Seeks only when a resume point came back from full screen;
                        // C.INDEX_UNSET, which is -1, in startWindow means none was returned. For
                        // example start_position 15000 with start_window 0 seeks to 15 seconds
                        // into window 0.
                        if (startPosition != 0 && startWindow != -1) {
                            player.seekTo(startWindow, startPosition);
                        }
                        // The first track change after a new player is built leaves autoplay on;
                        // any later one pauses playback.
                        if (tracksLoaded) {
                            player.setPlayWhenReady(false);
                        }
                        tracksLoaded = true;
                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {

                    }

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        // The progress bar shows only while buffering and is hidden, but keeps its
                        // space, in every other state.
                        if (playbackState == Player.STATE_BUFFERING) {
                            progressBar.setVisibility(View.VISIBLE);
                        } else {
                            progressBar.setVisibility(View.INVISIBLE);
                        }

                        if (playbackState == Player.STATE_READY) {
                            playbackReady = true;
                        }

                        if ((playWhenReady && playbackState == Player.STATE_READY) || !playWhenReady) {
                            if (!isResumed) {
                            }
                        }
                    }

                    @Override
                    public void onRepeatModeChanged(int repeatMode) {

                    }

                    @Override
                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                    }

                    @Override
                    public void onPlayerError(ExoPlaybackException error) {
                        // On any playback error the same looping source is prepared again and
                        // autoplay is turned back on, so playback retries instead of staying
                        // stopped.
                        player.stop();
                        player.prepare(finalVideoSource);
                        player.setPlayWhenReady(true);
                        progressBar.setVisibility(View.GONE);
                        if (playbackReady) {
                            playbackReady = false;
                        }
                    }

                    @Override
                    public void onPositionDiscontinuity(int reason) {

                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                    }

                    @Override
                    public void onSeekProcessed() {

                    }
                });
                // Autoplay is set after the listener is attached, so the listener sees the state
                // changes from the start of loading.
                player.setPlayWhenReady(true); //run file/link when ready to play.
                // Registers this activity for video renderer events; its callbacks at the end of
                // the class just run the interface defaults.
                player.setVideoDebugListener(this);
                playerView.setPlayer(player);
                playerView.setKeepScreenOn(true);
            }

        }



        /**
         * Lays the tag chips out in rows with FlexboxLayoutManager, so tags flow left to right and
         * wrap onto new lines.
         */
        public final void showTags(List<String> tagItems){
            RecyclerView.LayoutManager layoutManager = new FlexboxLayoutManager(this);
            ((FlexboxLayoutManager) layoutManager).setFlexDirection(FlexDirection.ROW);
            tagsRecycler.setLayoutManager(layoutManager);
            TagAdapter adapter = new TagAdapter(this,tagItems);
            tagsRecycler.setAdapter(adapter);
        }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 334 is the request code the enlarge button uses to start the full-screen activity, and
        // only a RESULT_OK answer rebuilds the player.
        if (requestCode == 334 && RESULT_OK == resultCode) {

            if (data != null) {
                startPosition = data.getLongExtra("start_position", 0);
                // A missing start_window extra defaults to C.INDEX_UNSET, which makes
                // onTracksChanged skip the seek.
                startWindow = data.getIntExtra("start_window", C.INDEX_UNSET);
            }
            // onActivityResult runs before onResume, and initializePlayer clears playerReleased,
            // so onResume does not build a second player after this one.
            initializePlayer();

        }
    }

    @Override
    public void onBackPressed() {
        // Releases the player directly, without stopPlayer, before finishing the screen.
        if (player != null) {
            player.stop();
            player.release();
        }

        finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_button:
                if (player != null) {
                    player.stop();
                    player.release();
                }

                finish();
                break;
            // Stops the embedded player and, if the link has an extension, opens
            // VideoAssistPlayActivity full screen with the link, title, extension and current
            // playback position.
            case R.id.enlarge_icon:
                stopPlayer();
                if (videoAssist != null) {
                    if (videoAssist.getVideoLink() != null && videoAssist.getVideoLink().trim().length() > 0) {
                        // Takes everything from the last dot onward, for example ".mp4" for
                        // "clip.mp4", and passes it on as the "extension" extra. If the link has
                        // no dot, the extension is empty and the invalid-link branch runs.
                        String linkPrefix  = videoAssist.getVideoLink().lastIndexOf(".") >= 0 ? videoAssist.getVideoLink().substring(videoAssist.getVideoLink().lastIndexOf(".")) : "";
                        if(linkPrefix.trim().length()>0){
                            Intent videoIntent = new Intent(getApplicationContext(), VideoAssistPlayActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("assist_video_detail", videoAssist);
                            bundle.putBoolean("prefer_extension_decoders",true);
                            bundle.putString("abr_algorithm","default");
                            bundle.putString("titleOfVideo",videoAssist.getVideoTitle());
                            bundle.putInt("fullScreen", 1);
                            // The position and window read from player here come back as
                            // start_position and start_window in onActivityResult.
                            videoIntent.setData(Uri.parse(videoAssist.getVideoLink())).putExtra("extension", linkPrefix).putExtra("ad_tag_uri", "").putExtra("start_position", player
                                    .getCurrentPosition()).putExtra("start_window", player.getCurrentWindowIndex()).setAction(
                                    "com.google.android.exoplayer.demo.action.VIEW");
                            videoIntent.putExtras(bundle);
                            if (player != null) {
                                player.stop();
                                player.release();
                            }
                            // Request code 334 is the one onActivityResult checks to rebuild the
                            // player at the returned position.
                            startActivityForResult(videoIntent,334);
                        }
                        else {
                            AndroidDesignHelper.showRedToast(getApplicationContext(), getString(R.string.error_invalid_video_link));
                        }
                    } else {
                        AndroidDesignHelper.showRedToast(getApplicationContext(), getString(R.string.error_invalid_video_link));
                    }
                }
                break;
            case R.id.see_more_videos:
                // Goes to MainActivity with confirm_flag "1" and finishes this screen, so Back
                // from there does not return here.
                Intent videosIntent = new Intent(VideoClickedActivity.this, MainActivity.class);
                videosIntent.putExtra("confirm_flag","1");
                startActivity(videosIntent);
                finish();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_clicked);


        // Null when the activity is started without the extra; the value is still passed to
        // getVideoDetails below.
        resourcePath = getIntent().getStringExtra("resourcePath");

        backButton = findViewById(R.id.back_button);
        loaderView = findViewById(R.id.utec_loader_view);
        progressBar = findViewById(R.id.progress_video);
        playerView = findViewById(R.id.player_view);
        cardView = findViewById(R.id.card_view);
        enlargeIcon = findViewById(R.id.enlarge_icon);
        videoTitleView = findViewById(R.id.video_title);
        subtitleView = findViewById(R.id.video_subtitle);
        imageInfoLayout = findViewById(R.id.image_info);
        publishedOnView = findViewById(R.id.published_on_value);
        tagsRecycler = findViewById(R.id.video_tags_recycler);
        relatedVideosRecycler = findViewById(R.id.related_videos_recycler);
        relatedVideosLabel = findViewById(R.id.related_videos);
        seeMoreView = findViewById(R.id.see_more_videos);
        relatedPlaylistRecycler = findViewById(R.id.related_playlist_recyclerView);

        backButton.setOnClickListener(this);
        cardView.setOnClickListener(this);
        imageInfoLayout.setOnClickListener(this);
        enlargeIcon.setOnClickListener(this);
        seeMoreView.setOnClickListener(this);

        // Related videos scroll vertically inside the page with nested scrolling turned off, while
        // playlists scroll horizontally in their own row.
        relatedVideosRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        relatedVideosRecycler.setLayoutManager(layoutManager);
        relatedVideosAdapter = new RelatedVideosAdapter(relatedVideos, relatedVideoClickListener);
        relatedVideosRecycler.setAdapter(relatedVideosAdapter);
        relatedVideosRecycler.setNestedScrollingEnabled(false);

        relatedPlaylistRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        relatedPlaylistRecycler.setLayoutManager(layoutManager1);
        relatedPlayListAdapter = new VideoAssistRelatedPlayListAdapter(playLists,playListClickListener);
        relatedPlaylistRecycler.setAdapter(relatedPlayListAdapter);
        relatedPlaylistRecycler.setNestedScrollingEnabled(false);



        // Runs before getVideoDetails is even sent, so videoAssist is normally still null here and
        // the request carries a single null type.
        loadRelatedVideos();

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {

            try {
                GetVARelatedVideosSearchRequest request = new GetVARelatedVideosSearchRequest();
                // A null playlist name with offset 0 and limit 20 asks for playlist details
                // without a name filter; the answer goes to VideoRelatedListener.
                request.setPlayListName(null);
                request.setOffset(0L);
                request.setLimit(20L);
                SupportServiceCommunicator.initInstance(getApplicationContext()).getVideoPlayListDetails(request, new VideoRelatedListener(VideoClickedActivity.this));
            } catch (RestError e) {
                AndroidDesignHelper.showRedToast(getApplicationContext(), "Something went wrong!");
            }
        }

        String videoPath = resourcePath;
            if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {

                // The loader is shown before the details request and dismissed here only when
                // sending it throws; any Exception, not just RestError, is caught.
                loaderView.showUtecLoader(this);
                try {
                    SupportServiceCommunicator.initInstance(getApplicationContext()).getVideoDetails(videoPath, new VideoAssistsResponseListener(VideoClickedActivity.this));
                } catch (Exception re) {
                    loaderView.dismissUtecLoader(this);
                    AndroidDesignHelper.showRedToast(getApplicationContext(), "Something went wrong!");
                }
            }
        }


    @Override
    public void onPause() {
        super.onPause();
        // The player is released whenever the screen leaves the foreground, and onResume
        // re-creates it through initializePlayer.
        stopPlayer();
    }
    @Override
    public void onResume() {
        // Set before super.onResume so the flag is already true when resume handling in the base
        // class runs.
        isResumed = true;
        super.onResume();
        // On the first resume playerReleased is still false, so no player is built here; after a
        // pause has released one, this rebuilds it from videoAssist.
        if (playerReleased) {
            initializePlayer();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onStop() {
        super.onStop();
        // stopPlayer runs again here after onPause; the player field stays set, so release is
        // called on the same instance a second time.
        isResumed = false;
        stopPlayer();
    }


    /**
     * These renderer callbacks only forward to the interface's default methods and add no handling
     * of their own.
     */
    @Override
    public void onVideoEnabled(DecoderCounters counters) {
        VideoRendererEventListener.super.onVideoEnabled(counters);
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        VideoRendererEventListener.super.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        VideoRendererEventListener.super.onVideoInputFormatChanged(format);
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        VideoRendererEventListener.super.onDroppedFrames(count, elapsedMs);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        VideoRendererEventListener.super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
        VideoRendererEventListener.super.onRenderedFirstFrame(surface);
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
        VideoRendererEventListener.super.onVideoDisabled(counters);
    }

}
