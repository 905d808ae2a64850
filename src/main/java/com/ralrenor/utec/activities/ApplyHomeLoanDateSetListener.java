package com.ralrenor.utec.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class ApplyHomeLoanDateSetListener
        implements DatePickerDialog.OnDateSetListener {
    public final ApplyHomeLoanActivity applyHomeLoanActivity;

    public ApplyHomeLoanDateSetListener(ApplyHomeLoanActivity applyHomeLoanActivity) {
        this.applyHomeLoanActivity = applyHomeLoanActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        ApplyHomeLoanActivity activity = this.applyHomeLoanActivity;
        // DatePicker months are zero-based
        int displayMonth = month + 1;
        // Stored as day-month-year without zero padding. For example, day 5 with picker month 2
        // gives "5-3-" followed by the year.
        String date = activity.dateText = dayOfMonth + "-" + displayMonth + "-" + year;
        activity.yearOfDate = year;
        // monthOfYear holds the 1-based month, not the picker's value.
        activity.monthOfYear = displayMonth;
        activity.dayOfMonth = dayOfMonth;
        activity.dobField.setText(date);
        // The activity is registered again as the click listener for the date layout and text.
        activity.calendarImage.setOnClickListener(activity);
        activity.dobField.setOnClickListener(activity);
    }
}
