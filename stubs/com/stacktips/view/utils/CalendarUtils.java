// Stand-in for the stacktips CustomCalendarView library (com.stacktips.view is not served here).
package com.stacktips.view.utils;

import java.util.Calendar;
import java.util.Date;

/** Day-level date checks. */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** True when the date falls on a day before today (local time). */
    public static boolean isPastDay(Date date) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return date.before(today.getTime());
    }
}
