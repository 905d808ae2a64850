/*
 * Receives the date chosen in a date picker and copies it into the loan activity as a display
 * string and as separate day, month and year fields.
 */
package com.ralrenor.utec.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class LoanDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final LoanIhbValuePlus2Activity loanActivity;

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months are zero-based, so one is added; picking 5 March 1990 gives
        // monthOfYear 2 and the text "5-3-1990".
        loanActivity.dateOfBirth = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
        loanActivity.year = year;
        loanActivity.monthOfYear = monthOfYear + 1;
        loanActivity.dayOfMonth = dayOfMonth;
        loanActivity.dobEdit.setText(loanActivity.dateOfBirth);
        // Both the calendar icon and the date field get the activity as their click listener after
        // a pick.
        loanActivity.calendarImage.setOnClickListener(loanActivity);
        loanActivity.dobEdit.setOnClickListener(loanActivity);
    }

    public LoanDateSetListener(LoanIhbValuePlus2Activity loanActivity)
    {
        this.loanActivity = loanActivity;
    }
}
