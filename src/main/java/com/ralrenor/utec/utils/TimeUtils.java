/*
 * The static helpers reformat a date string, stamp a Date and give a weekday index. The instance
 * helpers turn millisecond durations into a whole percentage or a clock string. Every pattern uses
 * English, so weekday and month text does not vary with the device locale.
 */
package com.ralrenor.utec.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Rewrites text in year-month-day order as day, short month name and year, so that month 03
     * becomes Mar. Null or unparseable input returns null.
     */
    public static String convertDateFormat(String dateModified) {
        String dateOnly = null;
        if (dateModified != null) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
            try {
                Date d = sdf1.parse(dateModified);

                dateOnly = sdf2.format(d);
            } catch (ParseException pe) {
            }
        }
        return dateOnly;
    }

    public static String formatTimestamp(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(date);

    }

    /**
     * Reads today's weekday name in the default time zone and maps Monday to 0 through Saturday to
     * 5. Sunday, the only remaining value, falls through to 6.
     */
    public static int getDayIndex() {
        String day = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
        if (day.equalsIgnoreCase("Monday")) {
            return 0;
        } else if (day.equalsIgnoreCase("Tuesday")) {
            return 1;
        } else if (day.equalsIgnoreCase("Wednesday")) {
            return 2;
        } else if (day.equalsIgnoreCase("Thursday")) {
            return 3;
        } else if (day.equalsIgnoreCase("Friday")) {
            return 4;
        } else if (day.equalsIgnoreCase("Saturday")) {
            return 5;
        } else {
            return 6;
        }
    }

    public int percentage(long currentDuration, long totalDuration) {
        double progress;

        // Both values are cut to whole seconds first. Example: 90500 of 181000 ms becomes 90 of
        // 181, which is 49.7 percent and is returned as 49.
        currentDuration = (int) (currentDuration / 1000);
        totalDuration = (int) (totalDuration / 1000);

        // A total below one second becomes 0, so no progress can be measured and 0 is returned.
        if (totalDuration == 0) {
            return 0;
        }
        progress = (double) currentDuration / (double) totalDuration * 100;

        return (int) progress;
    }

    public String formatDuration(long milliseconds) {

        String finalTimerString = "";
        String secondsString = "";

        // Example: 3725000 ms gives 1 hour, 2 minutes and 5 seconds, shown as "1:2:05". Minutes
        // are never padded, and hours appear only when above zero, so 65000 ms gives "1:05".
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        if (hours > 0) {
            finalTimerString = hours + ":";
        }

        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        // return timer string
        return finalTimerString;
    }
}
