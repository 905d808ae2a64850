// Stand-in for the stacktips CustomCalendarView library (com.stacktips.view is not served here).
package com.stacktips.view;

import java.util.Date;

/** Told when the user picks a day or turns the month. */
public interface CalendarListener {
    void onDateSelected(Date date);

    /** time is a day of the month now shown; direction is "next" or "previous". */
    void onMonthChanged(Date time, String direction);
}
