package com.jalrilin.analytics_unified;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Common date formats used by the analytics sdk
 */
public class DateFormats {
    // Consider that SimpleDateFormat instances are not thread-safe.
    public static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("yyyyMMdd", Locale.US);
}
