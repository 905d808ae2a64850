/*
 * Sends named app events to the Facebook SDK, optionally with string parameters. Each call creates
 * a new AppEventsLogger for the given context.
 */
package com.ralrenor.utec.utils;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

import java.util.Map;

public class FacebookUtils {

	public static void logEvent(final String eventName, final Context context) {
		final AppEventsLogger logger = AppEventsLogger.newLogger(context);
		logger.logEvent(eventName);
	}

	public static void logEventWithParams(final String eventName, final Map<String, String> eventParams, final Context context) {
		final Bundle bundle = new Bundle();
		// Each map entry is copied into the Bundle as a string; a null map throws
		// NullPointerException.
		for (final Map.Entry<String, String> entry : eventParams.entrySet()) {
			bundle.putString(entry.getKey(), entry.getValue());
		}

		final AppEventsLogger logger = AppEventsLogger.newLogger(context);
		logger.logEvent(eventName, bundle);
	}

}
