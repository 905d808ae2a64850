// Stand-in for the 3DS2 SDK core's event logger (not in the first commit, not served); the SDK's
// analytics back end is out of reach, so events go to the Android log.
package com.elvevio.threeds2.sdk.util;

import android.app.Activity;
import android.util.Log;

import com.elvevio.threeds2.sdk.cfg.ConfigParameters;

/** Logs the SDK's named events with their values. */
public final class SdkLogger {
    private static final String TAG = "ThreeDS2Sdk";

    private SdkLogger() {
    }

    public static void log(Activity activity, ConfigParameters configParameters, String event, String value) {
        Log.d(TAG, event + ": " + value);
    }
}
