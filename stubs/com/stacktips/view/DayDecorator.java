// Stand-in for the stacktips CustomCalendarView library (com.stacktips.view is not served here).
package com.stacktips.view;

/** Styles day cells after the calendar has drawn them (colours, backgrounds, type). */
public interface DayDecorator {
    void decorate(DayView dayView);
}
