// Stand-in for the Adjust attribution SDK's entry point (the SDK is not served here). It keeps
// the session parameters and the events in memory and sends nothing: there is no attribution
// server on this host.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Attribution stand-in: records what the app tracks so that it can be read back. */
public final class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;
    private static boolean enabled = true;
    private static final Map<String, String> SESSION_CALLBACK_PARAMETERS = new LinkedHashMap<>();
    private static final Map<String, String> SESSION_PARTNER_PARAMETERS = new LinkedHashMap<>();
    private static final List<AdjustEvent> TRACKED_EVENTS = new ArrayList<>();
    private static final List<Uri> OPENED_URLS = new ArrayList<>();

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        if (adjustConfig == null || !adjustConfig.isValid()) {
            Log.w(TAG, "AdjustConfig not initialized correctly");
            return;
        }
        config = adjustConfig;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (config == null || !enabled || event == null) {
            return;
        }
        TRACKED_EVENTS.add(event);
        if (config.logLevel == LogLevel.VERBOSE) {
            Log.v(TAG, "Event " + event.getEventToken() + " " + event.getCallbackParameters());
        }
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static synchronized void addSessionCallbackParameter(String key, String value) {
        SESSION_CALLBACK_PARAMETERS.put(key, value);
    }

    public static synchronized void addSessionPartnerParameter(String key, String value) {
        SESSION_PARTNER_PARAMETERS.put(key, value);
    }

    public static synchronized void appWillOpenUrl(Uri url, Context context) {
        if (url != null) {
            OPENED_URLS.add(url);
        }
    }

    /** No advertising-id service runs here: the callback gets null, as it does when none is found. */
    public static void getGoogleAdId(Context context, OnDeviceIdsRead onDeviceIdsRead) {
        if (onDeviceIdsRead != null) {
            onDeviceIdsRead.onGoogleAdIdRead(null);
        }
    }

    public static synchronized void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static synchronized boolean isEnabled() {
        return enabled;
    }

    /** The events tracked so far, oldest first. */
    public static synchronized List<AdjustEvent> getTrackedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(TRACKED_EVENTS));
    }

    /** The session callback parameters set so far. */
    public static synchronized Map<String, String> getSessionCallbackParameters() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(SESSION_CALLBACK_PARAMETERS));
    }
}
