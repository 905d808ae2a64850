/*
 * Stores a picked date on the tracker fragment and shows it in the date field as dd/MM/yyyy.
 */
package com.ralrenor.utec.fragments;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class TrackerDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final TrackerFragment fragment;

    public TrackerDateSetListener(TrackerFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // DatePicker months are zero-based like Calendar's, so month passes straight through; the
        // hour and minute keep the current time.
        calendar.set(year,month,day);
        // Locale.ENGLISH keeps ASCII digits whatever the device locale is.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        // The assignment inside format both saves selectedDate and formats it; for day 5 and month
        // 0 the field shows 05/01 followed by the year.
        String formattedDate = dateFormat.format(this.fragment.selectedDate = calendar.getTime());
        this.fragment.binding.edtDate.setText(formattedDate);
    }
}
