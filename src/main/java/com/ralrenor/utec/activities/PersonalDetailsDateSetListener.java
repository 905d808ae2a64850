/*
 * Applies the date picked in the date-of-birth dialog to the personal details screen. It
 * re-enables the field and calendar icon, writes the date into the activity's shared calendar, and
 * accepts it only if it lies in the past. An accepted date is shown as dd-MM-yyyy, kept as
 * yyyy-MM-dd and marked as changed. A future date shows a warning toast instead.
 */
package com.ralrenor.utec.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class PersonalDetailsDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final PersonalDetailsActivity activity;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // The field and icon are re-enabled whatever date is picked, so the user can always open
        // the picker again.
        this.activity.dobField.setClickable(true);
        this.activity.calendarImage.setClickable(true);
        this.activity.dobField.setEnabled(true);
        this.activity.calendarImage.setEnabled(true);
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the month from DatePicker
        // is zero-based, matching Calendar.
        this.activity.calendar.set(1, year);
        this.activity.calendar.set(2, month);
        this.activity.calendar.set(5, day);

        // A fixed English locale keeps the formatted digits and pattern the same on every device
        // locale.
        Locale locale = Locale.ENGLISH;
        String date = new SimpleDateFormat("dd-MM-yyyy", locale).format(this.activity.calendar.getTime());
        if (this.activity.isDateInPast(this.activity.calendar)) {
            // Picking 5 March 1990 gives dob "1990-03-05" while the field shows "05-03-1990".
            this.activity.dob = new SimpleDateFormat("yyyy-MM-dd", locale).format(this.activity.calendar.getTime());
            this.activity.dobField.setText(date);
            this.activity.dobChanged = true;
            return;
        }

        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.dob_error_future_dates), AndroidDesignHelper.TYPE_WARNING);
    }

    public PersonalDetailsDateSetListener(PersonalDetailsActivity personalDetailsActivity) {
        this.activity = personalDetailsActivity;
    }
}
