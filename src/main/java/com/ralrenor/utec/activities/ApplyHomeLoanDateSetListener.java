/*
 * Receives the date chosen in the home-loan application's date picker and stores it on the
 * activity in two forms: as a day-month-year text and as separate year, month and day fields. The
 * text is shown in dobField. There is no zero padding, so day 5 of the first month gives "5-1-"
 * followed by the year.
 */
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
        // DatePicker months are zero-based
        int displayMonth = month + 1;
        String date = this.applyHomeLoanActivity.dateText = dayOfMonth + "-" + displayMonth + "-" + year;
        this.applyHomeLoanActivity.yearOfDate = year;
        // monthOfYear holds the 1-based month, not the picker's value.
        this.applyHomeLoanActivity.monthOfYear = displayMonth;
        this.applyHomeLoanActivity.dayOfMonth = dayOfMonth;
        this.applyHomeLoanActivity.dobField.setText(date);
        // The activity itself handles later clicks on both the calendar image and the field.
        this.applyHomeLoanActivity.calendarImage.setOnClickListener(this.applyHomeLoanActivity);
        this.applyHomeLoanActivity.dobField.setOnClickListener(this.applyHomeLoanActivity);
    }
}
