/*
 * Drives date picking on the consultancy reschedule calendar. A month change stores the month and
 * year, clears the chosen date and refreshes the calendar. A date tap checks the day against past
 * days and the holiday list, then shows or clears the selection and resets the time slot. For an
 * accepted day it also loads slots, with dateOfVisit in dd/MM/yyyy as the shared state the
 * activity's buttons and slot loading read.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.view.View;

import com.stacktips.view.CalendarListener;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OnSiteConsultancyCalendarListener implements CalendarListener {
    public final OnSiteConsultancyRescheduleActivityNew consultancyActivity;

    public OnSiteConsultancyCalendarListener(final OnSiteConsultancyRescheduleActivityNew consultancyActivity){
        this.consultancyActivity = consultancyActivity;
    }

    @Override
    public void onMonthChanged(Date date, String time) {

        SimpleDateFormat mdyFormat = new SimpleDateFormat("MM-yyyy");
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MM");
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
        // Month and year are stored as strings such as "03" for March and a four-digit year.
        String monthNumber = sdfMonth.format(date);
        String year = sdfYear.format(date);
        System.out.println("### onMonthChanged monthNumber" + monthNumber);
        System.out.println("### onMonthChanged year" + year);
        // Clearing dateOfVisit drops any date picked in the previous month before the calendar is
        // refreshed.
        consultancyActivity.dateOfVisit = "";
        consultancyActivity.selectedMonth = monthNumber;
        consultancyActivity.selectedYear = year;
        consultancyActivity.refreshCalendar();
    }

    @Override
    public void onDateSelected(Date date) {
        consultancyActivity.sheetCalendarView.markDayAsCurrentDay(consultancyActivity.displayedMonth);
        consultancyActivity.sheetCalendarView.markDayAsSelectedDay(date);
        // Holidays are matched as yyyy-MM-dd strings with a US locale, ignoring case, so list
        // entries must use that form to match.
        SimpleDateFormat formatligital=new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        //filter holidays for not allowing them to click
        if (consultancyActivity.holidays != null && consultancyActivity.holidays.size() > 0) {
            // Each holiday that does not match shows the date as selected, while a past day or a
            // matching holiday clears it and stops the loop. The net result is that a day is
            // accepted only if it is not past and no holiday equals it; a past day is rejected on
            // the first pass.
            for (int i = 0; i < consultancyActivity.holidays.size(); i++) {

                if (com.stacktips.view.utils.CalendarUtils.isPastDay(date) ||
                        formatligital.format(date).equalsIgnoreCase(consultancyActivity.holidays.get(i))) {
                    AndroidDesignHelper.showCenteredToast(consultancyActivity.getApplicationContext(), "Slots not available.");
                    consultancyActivity.selectedDateTv.setText("");
                    consultancyActivity.dateOfVisit = "";
                    consultancyActivity.timelineLayout.setVisibility(View.GONE);
                    break;
                } else {
                    // Display and dateOfVisit use dd/MM/yyyy, unlike the yyyy-MM-dd form used for
                    // holiday matching.
                    SimpleDateFormat formatlilital=new SimpleDateFormat("dd/MM/yyyy");
                    consultancyActivity.selectedDateTv.setText(formatlilital.format(date));
                    consultancyActivity.dateOfVisit = formatlilital.format(date);
                    consultancyActivity.timelineLayout.setVisibility(View.VISIBLE);
                }

            }

        } else {
            // Without a holiday list, only past days are rejected.
            if (com.stacktips.view.utils.CalendarUtils.isPastDay(date)) {
                AndroidDesignHelper.showCenteredToast(consultancyActivity.getApplicationContext(), "Slots not available.");
                consultancyActivity.selectedDateTv.setText("");
                consultancyActivity.dateOfVisit = "";
                consultancyActivity.timelineLayout.setVisibility(View.GONE);
            } else {
                SimpleDateFormat formatlilital=new SimpleDateFormat("dd/MM/yyyy");

                consultancyActivity.selectedDateTv.setText(formatlilital.format(date));
                consultancyActivity.dateOfVisit = formatlilital.format(date);
                consultancyActivity.timelineLayout.setVisibility(View.VISIBLE);

            }

        }

        // The slot is reset on every tap, so a slot chosen for another date never carries over.
        // The buttons are updated afterwards to reflect the cleared slot.
        consultancyActivity.timeSlot = null;
        consultancyActivity.updatePlaceRequestButton();
        consultancyActivity.updateConfirmButton();
        // Load time slots for the selected date
        if (!(consultancyActivity.dateOfVisit == null || TextUtils.isEmpty(consultancyActivity.dateOfVisit))) {

            consultancyActivity.loadSlotsForDate(consultancyActivity.dateOfVisit);


        }
    }
}
