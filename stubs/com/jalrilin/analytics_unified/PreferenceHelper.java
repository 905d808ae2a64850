// Stand-in for the referral library's preference store (not in the first commit, not served).
package com.jalrilin.analytics_unified;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values of the referral library in the "reflib-data" preferences, the file that
 * ReferralManager.clearReferralData wipes.
 */
public final class PreferenceHelper {
    private static final String FILE = "reflib-data";

    private PreferenceHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
