/*
 * Handles page turns and day taps of the calendar in OnSiteConsultancyNewActivity by writing
 * straight into that activity's fields. onMonthChanged empties selectedDate and the slots list and
 * sets both arrows from the shown month, the activity's current month, minimumDate and the
 * finishing month and year. It then shifts minCalendar by one month and redraws. onDateSelected
 * accepts a day only when it is not past, lies before minimumDate and matches no highlighted date.
 * For an accepted day it stores dd/MM/yyyy in selectedDate, clears selectedSlotTime, refreshes the
 * continue button and loads slots for that day.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Holds no mutable state; calendarView, minCalendar, minimumDate and the selection fields all live
 * on the activity and must be ready before callbacks arrive.
 */
public class OnSiteConsultancyCalendarListener implements com.stacktips.view.CalendarListener {

    public final OnSiteConsultancyNewActivity activity;
    /**
     * Month as text, turned into an int on backward turns, so it must be numeric; it marks the
     * month whose following page greys the next arrow.
     */
    public final String finishingMonth;
    /**
     * Year as text, parsed alongside finishingMonth on backward turns.
     */
    public final String finishingYear;

    public OnSiteConsultancyCalendarListener(OnSiteConsultancyNewActivity activity, String finishingMonth, String finishingYear) {

        this.activity = activity;
        this.finishingMonth = finishingMonth;
        this.finishingYear = finishingYear;
    }

    @Override
    public void onMonthChanged(Date time, String direction) {
        // Any page turn discards the chosen day, and loading slots for "" empties what was shown
        // for it.
        activity.selectedDate="";
        activity.loadSlotsForDate("");

        String Month = new SimpleDateFormat("MM").format(time);
        String Year = new SimpleDateFormat("yyyy").format(time);

        // "next" in any case pages forward; every other direction string is handled as a backward
        // turn.
        if (direction.equalsIgnoreCase("next")) {

            // Failures here, such as a null minimumDate, are only printed; minCalendar still moves
            // below.
            try{

                String minimumSelectableMonth = new SimpleDateFormat("MM").format(activity.minimumDate);
                String minimumSelectableYear = new SimpleDateFormat("yyyy").format(activity.minimumDate);
                // A December view wraps to January of the following year.
                if (Integer.parseInt(minimumSelectableMonth) == Integer.parseInt(Month) % 12 + 1) {
                    // Month / 12 is 1 only for Month 12, so a December page of year Y expects
                    // minimumDate in year Y + 1, and Month 11 of Y expects Y; a December page with
                    // minimumDate in month 1 of Y + 1 greys the next arrow.
                    if (Integer.parseInt(minimumSelectableYear) == Integer.parseInt(Year) + Integer.parseInt(Month) / 12) {
                        activity.calendarView.nextMonthButton.setEnabled(false);
                        activity.calendarView.nextMonthButton.setClickable(false);
                        activity.calendarView.nextMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_right_arrow_grey));
                    } else{
                        activity.calendarView.nextMonthButton.setEnabled(true);
                        activity.calendarView.nextMonthButton.setClickable(true);
                        activity.calendarView.nextMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_right_arrow_new));
                    }
                }else {
                    activity.calendarView.nextMonthButton.setEnabled(true);
                    activity.calendarView.nextMonthButton.setClickable(true);
                    activity.calendarView.nextMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_right_arrow_new));
                }

                // Greys the previous arrow only when the shown month directly precedes
                // currentMonth in currentYear, e.g. Month 8 with currentMonth 9.
                if(activity.currentMonth == Integer.parseInt(Month)+1){
                    if (activity.currentYear == Integer.parseInt(Year)) {
                        activity.calendarView.previousMonthButton.setEnabled(false);
                        activity.calendarView.previousMonthButton.setClickable(false);
                        activity.calendarView.previousMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_left_arrow_grey));
                    } else{
                        activity.calendarView.previousMonthButton.setEnabled(true);
                        activity.calendarView.previousMonthButton.setClickable(true);
                        activity.calendarView.previousMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_left_arrow));
                    }
                } else {
                    activity.calendarView.previousMonthButton.setEnabled(true);
                    activity.calendarView.previousMonthButton.setClickable(true);
                    activity.calendarView.previousMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_left_arrow));
                }

            }catch (Exception e){
                e.printStackTrace();
            }

            // Starting from slotCount 0, the pre-increment moves minCalendar one month ahead; the
            // reset to 0 keeps each later turn to a single month.
            activity.minCalendar.add(Calendar.MONTH, ++activity.slotCount);
            activity.calendarView.refreshCalendar(activity.minCalendar);
            activity.slotCount=0;
        } else {
            // On backward turns both the enabled state and the image of previousMonthButton change here.
            if(activity.currentMonth % 12 + 1 == Integer.parseInt(Month)){
                // currentMonth 12 of year Y matches Month 1 of Y + 1 through currentMonth / 12;
                // currentMonth 6 matches Month 7 of Y.
                if (activity.currentYear + activity.currentMonth / 12 == Integer.parseInt(Year)) {
                    activity.calendarView.previousMonthButton.setEnabled(false);
                    activity.calendarView.previousMonthButton.setClickable(false);
                    activity.calendarView.previousMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_left_arrow_grey));
                } else{
                    activity.calendarView.previousMonthButton.setEnabled(true);
                    activity.calendarView.previousMonthButton.setClickable(true);
                    activity.calendarView.previousMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_left_arrow));
                }
            } else {
                activity.calendarView.previousMonthButton.setEnabled(true);
                activity.calendarView.previousMonthButton.setClickable(true);
                activity.calendarView.previousMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_left_arrow));
            }

            // A January view wraps back to December of the previous year.
            if (Integer.parseInt(finishingMonth) == (Integer.parseInt(Month) + 10) % 12 + 1) {
                // Month == 1 takes a year off, so a January page of Y matches finishingMonth 12
                // with finishingYear Y - 1, while Month 7 of Y wants finishingMonth 6 of Y. No try
                // covers these parses, so non-numeric finishing values throw out of this method.
                if (Integer.parseInt(finishingYear) == Integer.parseInt(Year) - (Integer.parseInt(Month) == 1 ? 1 : 0)) {
                    activity.calendarView.nextMonthButton.setEnabled(false);
                    activity.calendarView.nextMonthButton.setClickable(false);
                    activity.calendarView.nextMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_right_arrow_grey));
                }else{
                    activity.calendarView.nextMonthButton.setEnabled(true);
                    activity.calendarView.nextMonthButton.setClickable(true);
                    activity.calendarView.nextMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_right_arrow_new));
                }
            } else {
                activity.calendarView.nextMonthButton.setEnabled(true);
                activity.calendarView.nextMonthButton.setClickable(true);
                activity.calendarView.nextMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_right_arrow_new));
            }
            // Pre-decrement from 0 steps minCalendar one month back before the redraw; slotCount
            // is then reset.
            activity.minCalendar.add(Calendar.MONTH, --activity.slotCount);
            activity.calendarView.refreshCalendar(activity.minCalendar);
            activity.slotCount=0;
        }

    }

    @Override
    public void onDateSelected(Date date) {
        // minCalendar's day is marked as current first, then the tapped day is marked as selected.
        activity.calendarView.markDayAsCurrentDay(activity.minCalendar);
        activity.calendarView.markDayAsSelectedDay(date);

        // Formats the tapped day like the highlightedDates entries, which are compared as strings
        // ignoring case.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (activity.highlightedDates != null && activity.highlightedDates.size() > 0) {
            // The first entry that rejects the day clears selectedDate and stops the loop;
            // otherwise the day is stored and the next entry is checked, so only a day differing
            // from every entry survives.
            for (int i = 0; i < activity.highlightedDates.size(); i++) {
                try {
                    if (com.stacktips.view.utils.CalendarUtils.isPastDay(date) || sdf.format(date).equalsIgnoreCase(activity.highlightedDates.get(i))
                            || !date.before(activity.minimumDate)) {
                        AndroidDesignHelper.showCenteredToast(activity.getApplicationContext(), activity.getResources().getString(R.string.mcl_date_not_available));
                        activity.selectedDate="";
                        activity.slotsLayout.setVisibility(View.GONE);
                        break;
                    }
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                    activity.selectedDate = formatter.format(date);
                    activity.slotsLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                // Without highlighted dates, the day must be both not past and earlier than
                // minimumDate.
                if (!com.stacktips.view.utils.CalendarUtils.isPastDay(date) && date.before(activity.minimumDate)) {
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                    activity.selectedDate = formatter.format(date);
                    activity.slotsLayout.setVisibility(View.VISIBLE);
                } else {
                    AndroidDesignHelper.showCenteredToast(activity.getApplicationContext(), activity.getResources().getString(R.string.mcl_date_not_available));
                    activity.selectedDate="";
                    activity.slotsLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Clearing selectedSlotTime before updateContinueButton makes the button reflect that no
        // slot is chosen for the new day.
        activity.selectedSlotTime = null;
        activity.updateContinueButton();
        // A rejected day has left selectedDate empty, so slots load only for an accepted one.
        if(activity.selectedDate != null && !TextUtils.isEmpty(activity.selectedDate)){
            activity.loadSlotsForDate(activity.selectedDate);
        }
    }
}
