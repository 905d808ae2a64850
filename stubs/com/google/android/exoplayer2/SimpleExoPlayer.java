// Stand-in for ExoPlayer 2.x's SimpleExoPlayer (com.google.android.exoplayer2 is not served here):
// a player on android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays one media source through the platform's MediaPlayer and reports to the app's listeners
 * as the player they were written for does: idle, buffering, ready and ended states, the
 * play-when-ready switch, seeks, looping sources, video size and first frame, audio focus, and
 * errors. All callbacks arrive on the main thread.
 */
public class SimpleExoPlayer implements ExoPlayer {
    /**
     * A failed load is reported after this delay, as a player that retries its loads a few times
     * before giving up would. The app's listeners prepare the source again on every error, so
     * reporting at once would turn a dead address into a busy loop.
     */
    static final long ERROR_REPORT_DELAY_MS = 3000;

    private final Context context;
    /**
     * Every event is posted on the main thread here, whereas ExoPlayer delivers them on the looper
     * of the thread that created the player, or on the main one if that thread has none.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoRendererEventListener> videoListeners = new CopyOnWriteArrayList<>();
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            applySurface();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(null);
            }
        }
    };

    private MediaPlayer mediaPlayer;
    private BaseMediaSource source;
    private boolean prepared;
    private boolean released;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int windowIndex;
    private long pendingPositionMs;
    private android.media.AudioAttributes audioAttributes;
    private boolean handleAudioFocus;
    private AudioFocusRequest audioFocusRequest;
    private int videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    private SurfaceHolder surfaceHolder;
    private VideoRendererEventListener videoDebugListener;
    private DecoderCounters videoCounters;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    /** Replaces the listener set with this call earlier, if any. */
    public void setVideoDebugListener(VideoRendererEventListener listener) {
        if (videoDebugListener != null) {
            videoListeners.remove(videoDebugListener);
        }
        videoDebugListener = listener;
        if (listener != null) {
            videoListeners.add(listener);
        }
    }

    public void addVideoDebugListener(VideoRendererEventListener listener) {
        videoListeners.add(listener);
    }

    public void removeVideoDebugListener(VideoRendererEventListener listener) {
        videoListeners.remove(listener);
    }

    /** Used for the next prepared source; with handleAudioFocus the player asks for audio focus while it plays. */
    public void setAudioAttributes(AudioAttributes attributes, boolean handleAudioFocus) {
        this.audioAttributes = attributes.toPlatformAttributes();
        this.handleAudioFocus = handleAudioFocus;
    }

    public void setVideoScalingMode(int videoScalingMode) {
        this.videoScalingMode = videoScalingMode;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.setVideoScalingMode(videoScalingMode);
        }
    }

    /** Shows the video on the holder's surface (PlayerView hands in its own). */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        clearVideoSurface();
        surfaceHolder = holder;
        if (holder != null) {
            holder.addCallback(surfaceCallback);
            applySurface();
        }
    }

    public void clearVideoSurface() {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceCallback);
            surfaceHolder = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    @Override
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) {
            return;
        }
        releaseMediaPlayer();
        source = (BaseMediaSource) mediaSource;
        if (resetPosition) {
            windowIndex = 0;
            pendingPositionMs = 0;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setLooping(source.isLooping());
        player.setOnPreparedListener(mp -> onPrepared(player));
        player.setOnCompletionListener(mp -> {
            if (player == mediaPlayer && !player.isLooping()) {
                setPlaybackState(STATE_ENDED);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            reportError(player, new IOException("media player error " + what + ", " + extra));
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> onInfo(player, what));
        player.setOnVideoSizeChangedListener((mp, width, height) -> onVideoSizeChanged(player, width, height));
        player.setOnSeekCompleteListener(mp -> {
            if (player == mediaPlayer) {
                for (Player.EventListener listener : listeners) {
                    listener.onSeekProcessed();
                }
            }
        });
        setPlaybackState(STATE_BUFFERING);
        for (Player.EventListener listener : listeners) {
            listener.onLoadingChanged(true);
        }
        try {
            if (audioAttributes != null) {
                player.setAudioAttributes(audioAttributes);
            }
            player.setDataSource(context, source.getUri(), requestHeaders(source));
            applySurface();
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            reportError(player, e);
        }
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && prepared && playbackState == STATE_READY) {
            if (playWhenReady) {
                startPlayback();
            } else {
                mediaPlayer.pause();
                abandonAudioFocus();
            }
        }
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        // The window index is only stored and never checked, since there is one source; ExoPlayer
        // throws IllegalSeekPositionException for an index outside its timeline.
        this.windowIndex = windowIndex;
        pendingPositionMs = Math.max(0, positionMs);
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) pendingPositionMs);
            if (playbackState == STATE_ENDED) {
                setPlaybackState(STATE_READY);
                if (playWhenReady) {
                    startPlayback();
                }
            }
        }
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : pendingPositionMs;
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getDuration() {
        if (mediaPlayer == null || !prepared) {
            return C.TIME_UNSET;
        }
        int duration = mediaPlayer.getDuration();
        return duration < 0 ? C.TIME_UNSET : duration;
    }

    @Override
    public void stop() {
        stop(false);
    }

    /** Stops loading and playing; with reset the source and position are forgotten too. */
    @Override
    public void stop(boolean reset) {
        if (released) {
            return;
        }
        pendingPositionMs = getCurrentPosition();
        releaseMediaPlayer();
        // With reset, ExoPlayer also empties its timeline and tells listeners through
        // onTimelineChanged; this stub sends no such call.
        if (reset) {
            source = null;
            windowIndex = 0;
            pendingPositionMs = 0;
        }
        setPlaybackState(STATE_IDLE);
    }

    /** Frees the platform player; the instance takes no further calls and tells no listener. */
    @Override
    public void release() {
        if (released) {
            return;
        }
        releaseMediaPlayer();
        clearVideoSurface();
        released = true;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        videoListeners.clear();
    }

    private void onPrepared(MediaPlayer player) {
        if (player != mediaPlayer) {
            return;
        }
        prepared = true;
        try {
            player.setVideoScalingMode(videoScalingMode);
        } catch (IllegalStateException | IllegalArgumentException ignored) {
            // An audio-only source has no video output to scale.
        }
        if (pendingPositionMs > 0) {
            player.seekTo((int) pendingPositionMs);
        }
        videoCounters = new DecoderCounters();
        for (VideoRendererEventListener listener : videoListeners) {
            listener.onVideoEnabled(videoCounters);
        }
        for (Player.EventListener listener : listeners) {
            listener.onLoadingChanged(false);
            listener.onTimelineChanged(new Timeline(getDuration()), null, TIMELINE_CHANGE_REASON_PREPARED);
            int tracks = player.getTrackInfo().length;
            listener.onTracksChanged(new TrackGroupArray(tracks), new TrackSelectionArray(tracks));
        }
        setPlaybackState(STATE_READY);
        if (playWhenReady && player == mediaPlayer) {
            startPlayback();
        }
    }

    private boolean onInfo(MediaPlayer player, int what) {
        if (player != mediaPlayer) {
            return false;
        }
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            if (videoCounters != null) {
                // Only this counter moves here; ExoPlayer's renderers also count rendered, skipped
                // and dropped buffers.
                videoCounters.renderedFirstFrameCount++;
            }
            for (VideoRendererEventListener listener : videoListeners) {
                listener.onRenderedFirstFrame(surfaceHolder != null ? surfaceHolder.getSurface() : null);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            setPlaybackState(STATE_BUFFERING);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            setPlaybackState(STATE_READY);
        }
        return false;
    }

    private void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        if (player != mediaPlayer || width == 0 || height == 0) {
            return;
        }
        Format format = new Format(width, height);
        for (VideoRendererEventListener listener : videoListeners) {
            listener.onVideoInputFormatChanged(format);
            // Rotation is always 0 and pixel aspect ratio always 1 here, while ExoPlayer reports
            // the stream's own values.
            listener.onVideoSizeChanged(width, height, 0, 1f);
        }
    }

    /** Tells the listeners after ERROR_REPORT_DELAY_MS, unless the player was prepared anew or stopped since. */
    private void reportError(MediaPlayer failed, Exception cause) {
        handler.postDelayed(() -> {
            if (failed != mediaPlayer) {
                return;
            }
            releaseMediaPlayer();
            setPlaybackState(STATE_IDLE);
            ExoPlaybackException error = new ExoPlaybackException(cause);
            for (Player.EventListener listener : listeners) {
                listener.onPlayerError(error);
            }
        }, ERROR_REPORT_DELAY_MS);
    }

    private void startPlayback() {
        if (handleAudioFocus && !requestAudioFocus()) {
            return;
        }
        mediaPlayer.start();
    }

    private boolean requestAudioFocus() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Below API 26 this stub plays without asking for focus at all; ExoPlayer asks through the
        // older requestAudioFocus call there.
        if (audioManager == null || Build.VERSION.SDK_INT < 26) {
            return true;
        }
        if (audioFocusRequest == null) {
            AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(change -> {
                        // Focus loss turns playWhenReady off and nothing turns it back on;
                        // ExoPlayer keeps playWhenReady on a transient loss and resumes when focus
                        // returns, and it lowers the volume on a duckable loss, which this stub
                        // ignores.
                        if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                            setPlayWhenReady(false);
                        }
                    }, handler);
            if (audioAttributes != null) {
                builder.setAudioAttributes(audioAttributes);
            }
            audioFocusRequest = builder.build();
        }
        return audioManager.requestAudioFocus(audioFocusRequest) != AudioManager.AUDIOFOCUS_REQUEST_FAILED;
    }

    private void abandonAudioFocus() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioFocusRequest != null && audioManager != null && Build.VERSION.SDK_INT >= 26) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        }
    }

    private void applySurface() {
        if (mediaPlayer == null) {
            return;
        }
        if (surfaceHolder != null && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    private void releaseMediaPlayer() {
        MediaPlayer player = mediaPlayer;
        if (player == null) {
            return;
        }
        mediaPlayer = null;
        prepared = false;
        abandonAudioFocus();
        player.release();
        if (videoCounters != null) {
            for (VideoRendererEventListener listener : videoListeners) {
                listener.onVideoDisabled(videoCounters);
            }
            videoCounters = null;
        }
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private static Map<String, String> requestHeaders(BaseMediaSource source) {
        if (source.getDataSourceFactory() instanceof DefaultDataSourceFactory) {
            String userAgent = ((DefaultDataSourceFactory) source.getDataSourceFactory()).getUserAgent();
            if (userAgent != null) {
                return Collections.singletonMap("User-Agent", userAgent);
            }
        }
        return Collections.emptyMap();
    }
}
