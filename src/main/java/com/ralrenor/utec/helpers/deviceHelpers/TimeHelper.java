package com.ralrenor.utec.helpers.deviceHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeHelper {
    /**
     * Splits each "H:mm" string on ':' and tags it am or pm. Hours 0 to 12 keep the input text;
     * 0 to 11 get " am" and 12 gets " pm", so "12:30" becomes "12:30 pm". Hours 13 and up drop to hour % 12, so "14:05"
     * becomes "2:05 pm".
     */
    public static String formatTimeRange(String startTime, String endTime) {
        String str;
        String str2;
        String[] split = startTime.split(":");
        String[] split2 = endTime.split(":");
        if (split.length > 0) {
            // A non-numeric hour throws NumberFormatException here. Split on a non-empty string
            // always gives at least one element, so the else branch below never runs.
            int parseInt = Integer.valueOf(split[0]);
            if (parseInt < 13) {
                str = startTime + (parseInt < 12 ? " am" : " pm");
            } else {
                // Needs a minutes part after the colon, or split[1] throws.
                str = (parseInt % 12) + ":" + split[1] + " pm";
            }
        } else {
            str = "";
        }
        String concatStrings = str + " to ";
        if (split2.length > 0) {
            int parseInt2 = Integer.valueOf(split2[0]);
            if (parseInt2 < 13) {
                str2 = concatStrings + endTime + (parseInt2 < 12 ? " am" : " pm");
            } else {
                str2 = concatStrings + (parseInt2 % 12) + ":" + split2[1] + " pm";
            }
        } else {
            str2 = concatStrings;
        }
        return str2;
    }

    /**
     * Returns null for a null hour. 12 becomes "12 PM", 0 becomes "0 AM" and 13 becomes "1 PM".
     */
    public static String formatHour(Long hour) {
        if (hour != null) {
            return hour.longValue() != 12 ? new StringBuilder().append(hour.longValue() % 12).append(hour.longValue() >= 12 ? " PM" : " AM").toString() : "12 PM";
        }
        return null;
    }

    public static int getCurrentHour() {
        int val;
        // Reads the device's default time zone. "HH" is the 24-hour field, so the result is 0 to
        // 23, with -1 only if parsing fails.
        String hour = new SimpleDateFormat("HH", Locale.ENGLISH).format(new Date());
        try {
            val = Integer.parseInt(hour);
        } catch (Exception e) {
            val = -1;
        }
        return val;
    }

    public static int getCurrentMinutes() {
        int val;
        // Minutes of the current hour, 0 to 59, or -1 if parsing fails.
        String minutes = new SimpleDateFormat("mm", Locale.ENGLISH).format(new Date());
        try {
            val = Integer.parseInt(minutes);
        } catch (Exception e) {
            val = -1;
        }
        return val;
    }
}
