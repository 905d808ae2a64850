/*
 * Opens the call-date picker: it first clears any chosen slot, then, if no picker is already open,
 * shows a DatePickerDialog starting at the activity's calendar, with past days blocked and the
 * result sent to the activity's dateSetListener.
 */
package com.ralrenor.utec.threed.schedule_call;

import android.app.DatePickerDialog;
import android.content.res.Configuration;
import android.view.View;

import com.ralrenor.utec.R;

import java.util.Calendar;
import java.util.Locale;

public final class ShowDatePickerListener implements View.OnClickListener
{
    public final ScheduleCallActivity3D activity;

    public ShowDatePickerListener(ScheduleCallActivity3D activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // The slot is cleared because a new date can change which slots remain valid.
        activity.timeSlot = null;
        activity.binding.tenToTwelve.setChecked(false);
        activity.binding.tweleveToTwo.setChecked(false);
        activity.binding.twoToFour.setChecked(false);
        activity.binding.fourToSix.setChecked(false);

        activity.binding.dateOfCallEdt.setEnabled(true);
        Locale.setDefault(new Locale("en"));
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.setLocale(Locale.ENGLISH);
        if (activity.canShowDatePicker)
        {
            activity.canShowDatePicker = false;
            DatePickerDialog dateDialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, activity.dateSetListener, activity.calendar
                    .get(Calendar.YEAR), activity.calendar.get(Calendar.MONTH),
                    activity.calendar.get(Calendar.DAY_OF_MONTH));
            dateDialog.setOnCancelListener(activity.cancelListener);
            // The minimum is the current instant, so today stays selectable but earlier days do
            // not.
            dateDialog.getDatePicker().setMinDate(System.currentTimeMillis());

            dateDialog.show();
        }
    }
}
