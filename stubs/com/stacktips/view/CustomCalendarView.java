// Stand-in for the stacktips CustomCalendarView library (com.stacktips.view is not served here).
package com.stacktips.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A month calendar: a header with the month's name between previous and next arrows, a row of
 * weekday names, and six weeks of day cells. A tap on a day of the shown month selects it and
 * tells the listener; an arrow turns the month and tells the listener with "previous" or "next".
 * After each redraw the decorators style every cell, then today's cell is marked.
 */
public class CustomCalendarView extends LinearLayout {
    private static final int WEEKS = 6;
    private static final int SELECTED_COLOR = Color.rgb(255, 111, 0);
    private static final int OVERFLOW_TEXT_COLOR = Color.LTGRAY;

    /** The arrows; screens disable them and change their images at the ends of a date range. */
    public ImageView previousMonthButton;
    public ImageView nextMonthButton;

    private final TextView monthTitle;
    private final TextView[] weekdayNames = new TextView[7];
    private final DayView[] dayViews = new DayView[WEEKS * 7];
    private Calendar currentCalendar = Calendar.getInstance();
    private CalendarListener calendarListener;
    private List<DayDecorator> decorators = new ArrayList<>();
    private Typeface customTypeface;
    private int firstDayOfWeek = Calendar.SUNDAY;
    private boolean showOverflowDate = true;
    private Date lastSelectedDay;
    private Calendar currentDay;

    public CustomCalendarView(Context context) {
        this(context, null);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previousMonthButton = new ImageView(context);
        previousMonthButton.setImageResource(android.R.drawable.ic_media_previous);
        previousMonthButton.setOnClickListener(v -> turnMonth(-1, "previous"));
        nextMonthButton = new ImageView(context);
        nextMonthButton.setImageResource(android.R.drawable.ic_media_next);
        nextMonthButton.setOnClickListener(v -> turnMonth(1, "next"));
        monthTitle = new TextView(context);
        monthTitle.setGravity(Gravity.CENTER);
        monthTitle.setTextColor(Color.BLACK);
        monthTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int arrowSize = dp(40);
        header.addView(previousMonthButton, new LayoutParams(arrowSize, arrowSize));
        header.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(nextMonthButton, new LayoutParams(arrowSize, arrowSize));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekdayRow = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setTextColor(Color.DKGRAY);
            weekdayNames[i] = name;
            weekdayRow.addView(name, new LayoutParams(0, dp(32), 1f));
        }
        addView(weekdayRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int day = 0; day < 7; day++) {
                DayView dayView = new DayView(context);
                dayView.setOnClickListener(this::onDayClicked);
                dayViews[week * 7 + day] = dayView;
                row.addView(dayView, new LayoutParams(0, dp(40), 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        refreshCalendar(Calendar.getInstance());
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    /** Used from the next redraw on. */
    public void setDecorators(List<DayDecorator> decorators) {
        this.decorators = decorators != null ? decorators : new ArrayList<>();
    }

    public void setCustomTypeface(Typeface customTypeface) {
        this.customTypeface = customTypeface;
        refreshCalendar(currentCalendar);
    }

    /** Calendar.SUNDAY to Calendar.SATURDAY: the weekday of the first column. */
    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        refreshCalendar(currentCalendar);
    }

    /** Whether the days of the neighbouring months that fill the first and last weeks are shown. */
    public void setShowOverflowDate(boolean showOverflowDate) {
        this.showOverflowDate = showOverflowDate;
        refreshCalendar(currentCalendar);
    }

    /** Makes the calendar's month the one the arrows turn from, without redrawing. */
    public void setCurrentCalendar(Calendar calendar) {
        currentCalendar = (Calendar) calendar.clone();
    }

    /** Shows the month of the given calendar. */
    public void refreshCalendar(Calendar calendar) {
        currentCalendar = (Calendar) calendar.clone();
        SimpleDateFormat title = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        monthTitle.setText(title.format(currentCalendar.getTime()));
        monthTitle.setTypeface(customTypeface);
        String[] shortNames = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            weekdayNames[i].setText(shortNames[(firstDayOfWeek - 1 + i) % 7 + 1]);
            weekdayNames[i].setTypeface(customTypeface);
        }
        Calendar day = startOfDay(currentCalendar);
        day.set(Calendar.DAY_OF_MONTH, 1);
        int month = day.get(Calendar.MONTH);
        int lead = (day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        day.add(Calendar.DAY_OF_MONTH, -lead);
        for (DayView dayView : dayViews) {
            boolean inMonth = day.get(Calendar.MONTH) == month;
            dayView.setDate(day.getTime());
            dayView.setText(inMonth || showOverflowDate ? String.valueOf(day.get(Calendar.DAY_OF_MONTH)) : "");
            dayView.setTag(inMonth);
            dayView.setEnabled(inMonth);
            styleAsPlain(dayView);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (currentDay != null) {
            markDayAsCurrentDay(currentDay);
        }
        if (lastSelectedDay != null) {
            markDayAsSelectedDay(lastSelectedDay);
        }
    }

    /** As refreshCalendar: shows the month of the given calendar with the current decorators. */
    public void updateCalendar(Calendar calendar) {
        refreshCalendar(calendar);
    }

    /** Shows the calendar's day, when it is in the shown month, in bold. */
    public void markDayAsCurrentDay(Calendar calendar) {
        currentDay = (Calendar) calendar.clone();
        DayView dayView = findViewByDate(calendar.getTime());
        if (dayView != null && Boolean.TRUE.equals(dayView.getTag())) {
            dayView.setTypeface(customTypeface, Typeface.BOLD);
        }
    }

    /** Gives the date's cell the selected look and clears the look of the day selected before. */
    public void markDayAsSelectedDay(Date date) {
        if (lastSelectedDay != null) {
            DayView previous = findViewByDate(lastSelectedDay);
            if (previous != null) {
                styleAsPlain(previous);
            }
        }
        lastSelectedDay = date;
        DayView dayView = findViewByDate(date);
        if (dayView != null && Boolean.TRUE.equals(dayView.getTag())) {
            dayView.setBackgroundColor(SELECTED_COLOR);
            dayView.setTextColor(Color.WHITE);
        }
    }

    private void styleAsPlain(DayView dayView) {
        boolean inMonth = Boolean.TRUE.equals(dayView.getTag());
        dayView.setBackgroundColor(Color.TRANSPARENT);
        dayView.setTextColor(inMonth ? Color.BLACK : OVERFLOW_TEXT_COLOR);
        dayView.setTypeface(customTypeface, Typeface.NORMAL);
        if (inMonth) {
            for (DayDecorator decorator : decorators) {
                decorator.decorate(dayView);
            }
        }
    }

    private void onDayClicked(View view) {
        DayView dayView = (DayView) view;
        if (!Boolean.TRUE.equals(dayView.getTag())) {
            return;
        }
        markDayAsSelectedDay(dayView.getDate());
        if (calendarListener != null) {
            calendarListener.onDateSelected(dayView.getDate());
        }
    }

    private void turnMonth(int step, String direction) {
        Calendar next = (Calendar) currentCalendar.clone();
        next.add(Calendar.MONTH, step);
        refreshCalendar(next);
        if (calendarListener != null) {
            calendarListener.onMonthChanged(currentCalendar.getTime(), direction);
        }
    }

    private DayView findViewByDate(Date date) {
        if (date == null) {
            return null;
        }
        Calendar wanted = Calendar.getInstance();
        wanted.setTime(date);
        Date start = startOfDay(wanted).getTime();
        for (DayView dayView : dayViews) {
            if (start.equals(dayView.getDate())) {
                return dayView;
            }
        }
        return null;
    }

    private static Calendar startOfDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
