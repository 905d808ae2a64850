/*
 * Validates a date picked on the reschedule calendar. It redraws the calendar marks and accepts
 * the date only if it is not in the past and not listed in the activity's holidays. It then shows
 * or clears the chosen date and timeline, resets the time slot, refreshes both buttons and loads
 * slots for the displayed date text.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.view.View;

import com.stacktips.view.CalendarListener;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RescheduleDateSelectListener implements CalendarListener {

    public final OnSiteConsultancyRescheduleActivityNew activity;

    public RescheduleDateSelectListener(final OnSiteConsultancyRescheduleActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onMonthChanged(Date date, String disableColor) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("MM-yyyy");
    }

    @Override
    public void onDateSelected(Date date) {
        this.activity.calendarView.refreshCalendar(this.activity.displayedMonth);
        this.activity.calendarView.markDayAsCurrentDay(this.activity.displayedMonth);
        this.activity.calendarView.markDayAsSelectedDay(date);
        // Holidays are matched as yyyy-MM-dd strings in the US locale, compared ignoring case.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (this.activity.holidays != null && this.activity.holidays.size() > 0) {
            // Each non-matching holiday sets the date as visible, but a past date or any matching
            // holiday clears it and stops the loop. The final state is therefore cleared if either
            // holds.
            for (int i = 0; i < this.activity.holidays.size(); i++) {
                if (com.stacktips.view.utils.CalendarUtils.isPastDay(date) || formatter.format(date).equalsIgnoreCase(this.activity.holidays.get(i))) {
                    AndroidDesignHelper.showCenteredToast(this.activity.getApplicationContext(),
                            "Slots not available.");
                    this.activity.selectedDateTv.setText("");
                    this.activity.timelineLayout.setVisibility(View.GONE);
                    break;
                } else {
                    @SuppressLint("SimpleDateFormat")
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    String day = simpleDateFormat.format(date);
                    this.activity.selectedDateTv.setText(day);
                    this.activity.timelineLayout.setVisibility(View.VISIBLE);
                }
            }

        } else {
            // With no holidays, only the past-day check applies.
            if (!com.stacktips.view.utils.CalendarUtils.isPastDay(date)) {
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                String day = simpleDateFormat.format(date);
                this.activity.selectedDateTv.setText(day);
                this.activity.timelineLayout.setVisibility(View.VISIBLE);
            } else {
                AndroidDesignHelper.showCenteredToast(this.activity.getApplicationContext(),
                        "Slots not available.");
                this.activity.selectedDateTv.setText("");
                this.activity.timelineLayout.setVisibility(View.GONE);
            }

        }

        // Any previously chosen slot is dropped on every selection, accepted or not, before the
        // buttons are refreshed.
        this.activity.timeSlot = null;
        this.activity.updatePlaceRequestButton();
        this.activity.updateConfirmButton();
        // A rejected date leaves the text empty, so loadSlotsForDate is then called with an empty
        // string.
        if (this.activity.selectedDateTv.getText() != null)
            this.activity.loadSlotsForDate(this.activity.selectedDateTv.getText().toString());


    }
}
