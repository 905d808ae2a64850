package com.ralrenor.utec.helpers;

import android.widget.CalendarView;

import java.util.Calendar;

/**
 * Day picker listener of CalendarBottomSheetDialog: the picked day is written into events[0] and
 * the slot choice is cleared, since a slot belongs to the day it was picked for and has to be
 * chosen again.
 */
public final class CalendarDateChangeListener implements CalendarView.OnDateChangeListener {

    public final CalendarBottomSheetDialog dialog;
    public final Calendar[] events;
    public final CalendarView calendarView;

    public CalendarDateChangeListener(CalendarBottomSheetDialog dialog, Calendar[] events, CalendarView calendarView) {
        this.dialog = dialog;
        this.events = events;
        this.calendarView = calendarView;
    }

    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        if (events.length > 0 && events[0] != null) {
            events[0].set(year, month, dayOfMonth);
        }
        if (dialog.nineToElevenToggle != null) {
            dialog.nineToElevenToggle.setChecked(false);
        }
        if (dialog.elevenToOneToggle != null) {
            dialog.elevenToOneToggle.setChecked(false);
        }
        dialog.selectedSlot = null;
        if (dialog.confirmButton != null) {
            dialog.updateConfirmButton();
        }
    }
}
