/*
 * Receives the date chosen in a date picker dialog and stores it on the expenses activity twice:
 * as a Date in selectedDate and as dd-MM-yyyy text in the date field.
 */
package com.ralrenor.utec.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public final class AddExpensesDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final AddExpensesActivity activity;

    public AddExpensesDateSetListener( AddExpensesActivity addExpensesActivity) {
        this.activity = addExpensesActivity;
    }

    @Override
    public final void onDateSet( DatePicker datePicker, int year, int month, int dayOfMonth){
        Objects.requireNonNull(this.activity);
        // Calendar.getInstance starts from the current moment and only year, month and day are
        // replaced, so selectedDate keeps the current time of day.
        Calendar instance = Calendar.getInstance();
        // The picker's month is zero-based, as Calendar expects
        instance.set( year, month, dayOfMonth );
        this.activity.selectedDate = instance.getTime();
        this.activity.binding.dateField.setText( new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format( this.activity.selectedDate ) );
    }
}
