/*
 * Formats hours and time ranges as 12-hour text with am/pm suffixes, and reads the device's
 * current hour and minute as integers. The methods are independent static utilities with no shared
 * state.
 */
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
        String startLabel;
        String timeRange;
        String[] startParts = startTime.split(":");
        String[] endParts = endTime.split(":");
        if (startParts.length > 0) {
            // Integer.valueOf throws NumberFormatException on a non-numeric hour, and that is not
            // caught here; only an input such as ":", which splits to an empty array, reaches the
            // empty-label branch.
            int startHour = Integer.valueOf(startParts[0]);
            if (startHour < 13) {
                startLabel = startTime + (startHour < 12 ? " am" : " pm");
            } else {
                // This branch reads the minutes part, so an hour of 13 or more must be followed by
                // a colon.
                startLabel = (startHour % 12) + ":" + startParts[1] + " pm";
            }
        } else {
            startLabel = "";
        }
        String rangePrefix = startLabel + " to ";
        if (endParts.length > 0) {
            int endHour = Integer.valueOf(endParts[0]);
            if (endHour < 13) {
                timeRange = rangePrefix + endTime + (endHour < 12 ? " am" : " pm");
            } else {
                timeRange = rangePrefix + (endHour % 12) + ":" + endParts[1] + " pm";
            }
        } else {
            timeRange = rangePrefix;
        }
        return timeRange;
    }

    public static String formatHour(Long hour) {
        if (hour != null) {
            // Hour 12 is special-cased to "12 PM"; any other hour is printed mod 12, so 15 gives
            // "3 PM" and 0 gives "0 AM", and a null hour returns null.
            return hour.longValue() != 12 ? new StringBuilder().append(hour.longValue() % 12).append(hour.longValue() >= 12 ? " PM" : " AM").toString() : "12 PM";
        }
        return null;
    }

    public static int getCurrentHour() {
        int currentHour;
        // HH is the 24-hour field, 0 to 23, taken in the device's default time zone.
        String hour = new SimpleDateFormat("HH", Locale.ENGLISH).format(new Date());
        try {
            currentHour = Integer.parseInt(hour);
        } catch (Exception e) {
            // -1 marks a failed parse, so callers must treat it as unknown rather than as
            // midnight.
            currentHour = -1;
        }
        return currentHour;
    }

    public static int getCurrentMinutes() {
        int currentMinutes;
        String minutes = new SimpleDateFormat("mm", Locale.ENGLISH).format(new Date());
        try {
            currentMinutes = Integer.parseInt(minutes);
        } catch (Exception e) {
            currentMinutes = -1;
        }
        return currentMinutes;
    }
}
