/*
 * Turns the on-site consultancy dates response into calendar entries and redraws both calendars of
 * the reschedule screen. The activity's dateDetails list is refilled with the result, and
 * calendarDetails is rebuilt from it with one entry for each date that is non-null. Both calendar
 * views then get the same day decorator and font and are refreshed on displayedMonth, after which
 * slots are reloaded for the date shown in selectedDateTv. A non-success status only closes the
 * loader and shows a red toast.
 */
package com.ralrenor.utec.activities;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnSiteCalendarDetailsResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnSiteDateResponse;

import java.util.ArrayList;

public final class OnSiteConsultancyRescheduleResponseListener implements NetworkManagerListener {
    public final OnSiteConsultancyRescheduleActivityNew activity;

    public OnSiteConsultancyRescheduleResponseListener(final OnSiteConsultancyRescheduleActivityNew argActivityNew) {
        activity = argActivityNew;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse.getStatus().equals("success")) {
            OnSiteDateResponse siteDateResponse = (OnSiteDateResponse) restResponse;
            // The loader is closed as soon as the status is success, before the result is checked,
            // so a null result leaves the screen unchanged with no loader.
            activity.loaderView.dismissUtecLoader(activity);
            if (siteDateResponse.getResult() != null) {
                if (restResponse.getStatus().equals("success")) {
                    if (activity.dateDetails.size() > 0) {
                        activity.dateDetails.clear();
                    }
                    // dateDetails is emptied and refilled, so the list object the activity holds
                    // stays the same and only its contents change.
                    activity.dateDetails.addAll(siteDateResponse.getResult());

                    // calendarDetails is cleared so entries from an earlier response are not kept
                    // next to the new ones.
                    activity.calendarDetails.clear();
                    for (int i = 0; i < activity.dateDetails.size(); i++) {
                        if (activity.dateDetails.get(i).getDate() != null) {

                            // A date found in slotDates is always marked as a holiday, even when
                            // it has slots. Its slots are still listed, each as the opening and
                            // closing time joined by " - ".
                            if (activity.slotDates.contains(activity.dateDetails.get(i).getDate())) {
                                OnSiteCalendarDetailsResponse onSiteCalendarDetailsResponse = new OnSiteCalendarDetailsResponse();
                                ArrayList<String> slots = new ArrayList<String>();
                                onSiteCalendarDetailsResponse.setIsHoliday(true);
                                onSiteCalendarDetailsResponse.setDate(activity.dateDetails.get(i).getDate());
                                if (activity.dateDetails.get(i).getSlots() != null) {
                                    int size = activity.dateDetails.get(i).getSlots().size();
                                    for (int j = 0; j < size; j++) {
                                        slots.add(activity.dateDetails.get(i).getSlots().get(j).getOpeningTime() + " - " + activity.dateDetails.get(i).getSlots().get(j).getClosingTime());
                                    }
                                }
                                onSiteCalendarDetailsResponse.setSlot(slots);
                                activity.calendarDetails.add(onSiteCalendarDetailsResponse);
                            } else {
                                OnSiteCalendarDetailsResponse onSiteCalendarDetailsResponse = new OnSiteCalendarDetailsResponse();
                                ArrayList<String> slots = new ArrayList<String>();
                                onSiteCalendarDetailsResponse.setIsHoliday(false);
                                onSiteCalendarDetailsResponse.setDate(activity.dateDetails.get(i).getDate());
                                // For other dates, a null slot list leaves the date as a working
                                // day with no slots, while an empty list marks it as a holiday.
                                // For example, a date with slots [] becomes a holiday and one with
                                // slots null does not. Each slot here is the opening and closing
                                // time joined by a single space.
                                if (activity.dateDetails.get(i).getSlots() != null) {
                                    int size = activity.dateDetails.get(i).getSlots().size();
                                    // A date without any slot is treated as a holiday
                                    if (size == 0) {
                                        onSiteCalendarDetailsResponse.setIsHoliday(true);
                                    }
                                    for (int j = 0; j < size; j++) {
                                        slots.add(activity.dateDetails.get(i).getSlots().get(j).getOpeningTime() + " " + activity.dateDetails.get(i).getSlots().get(j).getClosingTime());
                                    }
                                }
                                onSiteCalendarDetailsResponse.setSlot(slots);
                                activity.calendarDetails.add(onSiteCalendarDetailsResponse);
                            }
                        }
                    }

                    String html = activity.slotDates + "    ";

                    // Both calendars share this one decorator list, built from the activity's
                    // inner CalendarDayDecorator, so they mark days the same way.
                    ArrayList<com.stacktips.view.DayDecorator> decorators = new ArrayList<>();
                    decorators.add(activity.new CalendarDayDecorator());

                    activity.calendarView.setDecorators(decorators);
                    Typeface typeface = ResourcesCompat.getFont(activity, R.font.notosansbold);
                    activity.calendarView.setCustomTypeface(typeface);
                    activity.calendarView.refreshCalendar(activity.displayedMonth);

                    activity.sheetCalendarView.setDecorators(decorators);
                    activity.sheetCalendarView.setCustomTypeface(typeface);
                    activity.sheetCalendarView.refreshCalendar(activity.displayedMonth);

                    // Reloading slots for the date already shown keeps the slot list in step with
                    // the fresh dateDetails.
                    if (activity.selectedDateTv.getText() != null) {
                        activity.loadSlotsForDate(activity.selectedDateTv.getText().toString());
                    }
                }
            }


        } else {

            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showRedToast(activity.getApplicationContext(), "Something went wrong!");
        }

    }
}
