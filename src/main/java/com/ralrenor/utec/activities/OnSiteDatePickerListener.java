package com.ralrenor.utec.activities;

import android.view.View;

import com.stacktips.view.a;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Calendar callbacks for the on-site consultancy reschedule screen.
 */
public class OnSiteDatePickerListener implements a {

    public final OnSiteConsultancyRescheduleActivity activity;


    public OnSiteDatePickerListener(OnSiteConsultancyRescheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Date date, String s) {

        SimpleDateFormat sdf = new SimpleDateFormat("MM-yyyy");
    }

    @Override
    public void b(Date date) {
        String selectedDate;
        activity.calendarView.e(activity.displayCalendar);
        activity.calendarView.c(activity.displayCalendar);
        activity.calendarView.d(date);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        int position = 0;
        // Each holiday is compared with the picked date in "dd/MM/yyyy" form. Before a match is
        // found, each pass shows the date and the timeline. A match, or the b0 check, clears them
        // again and stops the loop.
        if (activity.holidayDates != null && activity.holidayDates.size() > 0) {
            for (position = 0; position < activity.holidayDates.size(); position++) {
                if (com.facebook.internal.w.b0(date) || format.format(date).equalsIgnoreCase(activity.holidayDates.get(position))) {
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
        } else if (!com.facebook.internal.w.b0(date)) {
            SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
            selectedDate = format1.format(date);
            activity.selectedDateView.setText(selectedDate);
            activity.timelineLayout.setVisibility(View.VISIBLE);

        } else {
            AndroidDesignHelper.showCenteredToast(activity.getApplicationContext(), "Date not available.");
            activity.selectedDateView.setText("");
            activity.timelineLayout.setVisibility(View.GONE);

        }

        // The submit button is updated after every pick, whether the date was accepted or not.
        activity.updateSubmitButton();
    }

}
