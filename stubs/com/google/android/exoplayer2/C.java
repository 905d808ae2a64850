// Stand-in for ExoPlayer 2.x's constants class (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2;

import android.media.AudioAttributes;
import android.media.MediaCodec;

/**
 * Constants the app passes to the player stand-in: content types that Util.inferContentType
 * answers, audio usage and content type, the video scaling mode, and the "unset" markers.
 */
public final class C {
    /** Content types, in the order the callers' comments give them: DASH, SmoothStreaming, HLS, other. */
    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 3;

    public static final int USAGE_MEDIA = AudioAttributes.USAGE_MEDIA;
    public static final int CONTENT_TYPE_MOVIE = AudioAttributes.CONTENT_TYPE_MOVIE;

    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT = MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT;

    /** A window index that was not given. */
    public static final int INDEX_UNSET = -1;
    /** A time or duration that is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
