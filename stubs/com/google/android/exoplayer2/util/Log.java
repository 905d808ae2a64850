// Stand-in for ExoPlayer 2.x's Log wrapper (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2.util;

/** Writes warnings to the platform log. */
public final class Log {
    private Log() {
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
