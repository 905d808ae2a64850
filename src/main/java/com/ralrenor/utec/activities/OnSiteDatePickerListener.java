/*
 * Reacts to a day picked on the reschedule calendar. It redraws the calendar with the current and
 * selected days marked, then either shows the date as dd/MM/yyyy and reveals the timeline, or
 * clears the date and hides the timeline with a "Date not available." toast when the day is past
 * or a holiday. updateSubmitButton runs after every selection.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.stacktips.view.CalendarListener;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OnSiteDatePickerListener implements CalendarListener {

    public final OnSiteConsultancyRescheduleActivity activity;


    public OnSiteDatePickerListener(OnSiteConsultancyRescheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMonthChanged(Date date, String s) {

        SimpleDateFormat sdf = new SimpleDateFormat("MM-yyyy");
    }

    @Override
    public void onDateSelected(Date date) {
        String selectedDate;
        activity.calendarView.refreshCalendar(activity.displayCalendar);
        activity.calendarView.markDayAsCurrentDay(activity.displayCalendar);
        activity.calendarView.markDayAsSelectedDay(date);
        // Holidays are compared as dd/MM/yyyy strings, so entries in holidayDates must use that
        // same form to match.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        int position = 0;
        if (activity.holidayDates != null && activity.holidayDates.size() > 0) {
            // Each non-matching holiday sets the date and shows the timeline again; the first
            // match clears the field, hides the timeline and breaks. So the date stays shown only
            // when no holiday matches, and a past day is caught on the first pass.
            for (position = 0; position < activity.holidayDates.size(); position++) {
                if (com.stacktips.view.utils.CalendarUtils.isPastDay(date) || format.format(date).equalsIgnoreCase(activity.holidayDates.get(position))) {
                    AndroidDesignHelper.showCenteredToast(activity.getApplicationContext(), "Date not available.");
                    activity.selectedDateView.setText("");
                    activity.timelineLayout.setVisibility(View.GONE);
                    break;
                }

                SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
                selectedDate = format1.format(date);
                activity.selectedDateView.setText(selectedDate);
                activity.timelineLayout.setVisibility(View.VISIBLE);
            }
        } else if (!com.stacktips.view.utils.CalendarUtils.isPastDay(date)) {
            SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
            selectedDate = format1.format(date);
            activity.selectedDateView.setText(selectedDate);
            activity.timelineLayout.setVisibility(View.VISIBLE);

        } else {
            AndroidDesignHelper.showCenteredToast(activity.getApplicationContext(), "Date not available.");
            activity.selectedDateView.setText("");
            activity.timelineLayout.setVisibility(View.GONE);

        }

        // This runs on every selection, after the date has been either set or cleared.
        activity.updateSubmitButton();
    }

}
