package com.ralrenor.utec.activities;

/**
 * Keys and values of the extras that open the video player screen (UtecVideoViewActivity).
 */
public final class BundleConstants {
    /** Extra holding the address of the video to play. */
    public static final String INTENT_VAR_URL_KEY = "video_url";
    /** Extra holding the address of the video's thumbnail, shown until the video starts. */
    public static final String INTENT_THUMBNAIL_URL_KEY = "thumbnail_url";
    /** Value of the "UVType" extra for a video opened from the video assist lists. */
    public static final String UVT_VIDEO_ASSIST_VIEW_TYPES = "video_assist";

    private BundleConstants() {
    }
}
