/*
 * Drives a month-paged booking calendar for ConstructionAdvisoryDetailActivity, reading and
 * writing that activity's fields directly and keeping no state of its own beyond the constructor
 * values. On a page turn, onMonthChanged clears any chosen date and its slots. It then enables or
 * greys the previous and next arrows by comparing the shown month with the activity's current
 * month, minSelectableDate and the finishing month and year, and finally moves startCalendar one
 * month and redraws. On a tap, onDateSelected checks the day against past days, minSelectableDate
 * and highlightedDates. It stores the day as dd/MM/yyyy in formattedDate or clears it, resets the
 * chosen time and requests slots for an accepted day.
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
 * Every effect lands on the activity given to the constructor, so calendarView, startCalendar and
 * the date fields it reads must be set before the calendar fires its first callback.
 */
public class ConstructionAdvisoryCalendarListener implements com.stacktips.view.CalendarListener {
    public final ConstructionAdvisoryDetailActivity activity;
    /**
     * Month kept as text and parsed with Integer.parseInt on each backward turn, so it must hold a
     * plain number; it is compared with the month before the shown one.
     */
    public final String finishingMonth;
    /**
     * Year kept as text, parsed together with finishingMonth on each backward turn.
     */
    public final String finishingYear;

    public ConstructionAdvisoryCalendarListener(ConstructionAdvisoryDetailActivity activity, String finishingMonth, String finishingYear) {
        this.activity = activity;
        this.finishingMonth = finishingMonth;
        this.finishingYear = finishingYear;
    }

    @Override
    public void onMonthChanged(Date time, String direction) {
        // Clearing formattedDate and loading slots for an empty date first means no day stays
        // chosen once the page turns.
        activity.formattedDate="";
        activity.loadSlotsForDate("");
        // Month is two digits from "MM" and Year four from "yyyy"; both are turned back into ints
        // for the arrow checks below.
        String Month = new SimpleDateFormat("MM").format(time);
        String Year = new SimpleDateFormat("yyyy").format(time);

        // Any direction other than "next", in any letter case, takes the backward branch.
        if (direction.equalsIgnoreCase("next")) {

            // A null minSelectableDate ends in the catch below, which only prints the trace; the
            // arrows then keep their earlier state, but the calendar still moves.
            try{
                String minimumSelectableMonth = new SimpleDateFormat("MM").format(activity.minSelectableDate);
                String minimumSelectableYear = new SimpleDateFormat("yyyy").format(activity.minSelectableDate);
                // Months come from "MM", so they run 1 to 12. December wraps to January of the
                // next year, so moving from December into January can disable d_3.
                if (Integer.parseInt(minimumSelectableMonth) == Integer.parseInt(Month) % 12 + 1) {
                    // The year needs the same wrap: Month 12 of year Y expects Y + 1, any other
                    // month expects Y, so a December page with minSelectableDate in month 1 of Y +
                    // 1 greys the next arrow.
                    if (Integer.parseInt(minimumSelectableYear) == Integer.parseInt(Year) + (Integer.parseInt(Month) == 12 ? 1 : 0)) {
                        activity.calendarView.nextMonthButton.setEnabled(false);
                        activity.calendarView.nextMonthButton.setClickable(false);
                        activity.calendarView.nextMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_right_arrow_grey));
                    } else {
                        activity.calendarView.nextMonthButton.setEnabled(true);
                        activity.calendarView.nextMonthButton.setClickable(true);
                        activity.calendarView.nextMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_right_arrow_new));
                    }
                } else {
                    activity.calendarView.nextMonthButton.setEnabled(true);
                    activity.calendarView.nextMonthButton.setClickable(true);
                    activity.calendarView.nextMonthButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_right_arrow_new));
                }

                // The previous arrow greys only when the shown month is the one just before
                // currentMonth within the same currentYear, for example Month 3 with currentMonth
                // 4.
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

            // With slotIndex at 0 on entry, the pre-increment adds exactly one month to
            // startCalendar; setting it back to 0 afterwards keeps the next turn to one month too.
            activity.startCalendar.add(Calendar.MONTH, ++activity.slotIndex);
            activity.calendarView.refreshCalendar(activity.startCalendar);
            activity.slotIndex=0;
        } else{
            // For a backward turn the checks are mirrored. A January view wraps to December of the
            // previous year before it is compared with finishingMonth and finishingYear.
            if(activity.currentMonth % 12 + 1 == Integer.parseInt(Month)) {
                // currentMonth / 12 is 1 only for month 12, so currentMonth 12 of year Y matches
                // Month 1 of Y + 1, while currentMonth 6 matches Month 7 of the same year.
                if (activity.currentYear + activity.currentMonth / 12 == Integer.parseInt(Year)) {
                    activity.calendarView.previousMonthButton.setEnabled(false);
                    activity.calendarView.previousMonthButton.setClickable(false);
                    com.android.tools.r8.AppHelpers.setConstructionImage(activity, R.drawable.ic_left_arrow_grey, activity.calendarView.previousMonthButton);
                } else{
                    activity.calendarView.previousMonthButton.setEnabled(true);
                    activity.calendarView.previousMonthButton.setClickable(true);
                    com.android.tools.r8.AppHelpers.setConstructionImage(activity, R.drawable.ic_left_arrow, activity.calendarView.previousMonthButton);
                }
            } else {
                activity.calendarView.previousMonthButton.setEnabled(true);
                activity.calendarView.previousMonthButton.setClickable(true);
                com.android.tools.r8.AppHelpers.setConstructionImage(activity, R.drawable.ic_left_arrow, activity.calendarView.previousMonthButton);
            }

            // (Month + 10) % 12 + 1 yields the month before Month: Month 5 gives 15 % 12 + 1 = 4,
            // Month 1 gives 11 % 12 + 1 = 12. These parses sit outside any try, so a non-numeric
            // finishingMonth or finishingYear throws out of this method.
            if (Integer.parseInt(finishingMonth) == (Integer.parseInt(Month) + 10) % 12 + 1) {
                if (Integer.parseInt(finishingYear) == Integer.parseInt(Year) - (Integer.parseInt(Month) == 1 ? 1 : 0)) {
                    activity.calendarView.nextMonthButton.setEnabled(false);
                    activity.calendarView.nextMonthButton.setClickable(false);
                    com.android.tools.r8.AppHelpers.setConstructionImage(activity, R.drawable.ic_right_arrow_grey, activity.calendarView.nextMonthButton);
                } else{
                    activity.calendarView.nextMonthButton.setEnabled(true);
                    activity.calendarView.nextMonthButton.setClickable(true);
                    com.android.tools.r8.AppHelpers.setConstructionImage(activity, R.drawable.ic_right_arrow_new, activity.calendarView.nextMonthButton);
                }
            } else{
                activity.calendarView.nextMonthButton.setEnabled(true);
                activity.calendarView.nextMonthButton.setClickable(true);
                com.android.tools.r8.AppHelpers.setConstructionImage(activity, R.drawable.ic_right_arrow_new, activity.calendarView.nextMonthButton);
            }
            // Pre-decrement from 0 moves startCalendar back one month before the redraw, then
            // slotIndex returns to 0.
            activity.startCalendar.add(Calendar.MONTH, --activity.slotIndex);
            activity.calendarView.refreshCalendar(activity.startCalendar);
            activity.slotIndex=0;
        }

    }

    @Override
    public void onDateSelected(Date date) {
        // startCalendar's day is drawn as current before the tapped day is drawn as selected, so
        // the selection mark is applied last.
        activity.calendarView.markDayAsCurrentDay(activity.startCalendar);
        activity.calendarView.markDayAsSelectedDay(date);

        // Entries in highlightedDates are matched as yyyy-MM-dd strings, ignoring case, so they
        // must use this same format to ever match.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (activity.highlightedDates != null && activity.highlightedDates.size() > 0) {
            // Each pass either rejects the date and breaks, or stores it and goes on, so a date is
            // kept only if it differs from every entry. Past days and days not before
            // minSelectableDate already fail on the first pass.
            for (int i = 0; i < activity.highlightedDates.size(); i++) {
                try {
                    if (com.stacktips.view.utils.CalendarUtils.isPastDay(date) || sdf.format(date).equalsIgnoreCase(activity.highlightedDates.get(i))
                            || !date.before(activity.minSelectableDate)) {
                        AndroidDesignHelper.showCenteredToast(activity.getApplicationContext(), activity.getResources().getString(R.string.mcl_date_not_available));
                        activity.formattedDate="";
                        activity.slotsLayout.setVisibility(View.GONE);
                        break;
                    }
                    // The dd/MM/yyyy form stored here is the one later passed to loadSlotsForDate.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                    activity.formattedDate = formatter.format(date);
                    activity.slotsLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                // With no highlighted dates, a day is accepted only if it is not past and falls
                // before minSelectableDate.
                if (!com.stacktips.view.utils.CalendarUtils.isPastDay(date) && date.before(activity.minSelectableDate)) {
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                    activity.formattedDate = formatter.format(date);
                    activity.slotsLayout.setVisibility(View.VISIBLE);
                } else {
                    AndroidDesignHelper.showCenteredToast(activity.getApplicationContext(), activity.getResources().getString(R.string.mcl_date_not_available));
                    activity.formattedDate="";
                    activity.slotsLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A new tap drops the earlier chosen time, and updateViewButtonState then sees that
        // cleared state.
        activity.selectedTime = null;
        activity.updateViewButtonState();
        // Slots are requested only for an accepted day, since a rejected one has already left
        // formattedDate empty.
        if(activity.formattedDate != null && !TextUtils.isEmpty(activity.formattedDate)){
            activity.loadSlotsForDate(activity.formattedDate);
        }
    }
}
