// Stand-in for the referral library's profile field cleaner (not in the first commit, not served).
package com.jalrilin.analytics_unified;

import java.util.Date;

/** Cleans profile keys and values before they go into a profile request. */
public final class ProfileFieldUtils {
    /** Characters a profile key may not hold; ReferralManager removes them from each key. */
    public static final String[] STRIP_TOKENS = {".", ":", "$", "'", "\"", "\\"};
    private static final int MAX_TEXT = 512;

    private ProfileFieldUtils() {
    }

    /**
     * Accepts numbers, booleans, dates (as yyyyMMdd text) and text; text is trimmed when asked and
     * cut to 512 characters when asked. Anything else is refused with IllegalArgumentException.
     */
    public static ProfileValue toProfileValue(Object value, boolean trim, boolean limitLength) {
        if (value instanceof Number || value instanceof Boolean) {
            return new ProfileValue(value);
        }
        if (value instanceof Date) {
            synchronized (DateFormats.DATE_FORMAT) {
                return new ProfileValue(DateFormats.DATE_FORMAT.format((Date) value));
            }
        }
        if (value instanceof CharSequence || value instanceof Character) {
            String text = value.toString();
            if (trim) {
                text = text.trim();
            }
            if (limitLength && text.length() > MAX_TEXT) {
                text = text.substring(0, MAX_TEXT);
            }
            return new ProfileValue(text);
        }
        throw new IllegalArgumentException("Unsupported profile value: " + value);
    }
}
