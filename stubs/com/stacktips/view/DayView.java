// Stand-in for the stacktips CustomCalendarView library (com.stacktips.view is not served here).
package com.stacktips.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Date;

/** One day cell of the calendar: a text view that knows its date. */
public class DayView extends TextView {
    private Date date;

    public DayView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    void setDate(Date date) {
        this.date = date;
    }

    /** Midnight, local time, of the day this cell shows. */
    public Date getDate() {
        return date;
    }
}
