/*
 * Drives the reschedule screen through its replies in the order it waits for them: the vehicle's
 * slots and holidays, then the available dates, then a date picked on the calendar, then the
 * vehicle's bookings for that date. Each reply is parsed by NetworkManager and handed straight to
 * the listener of the request the screen queued. The test checks that the one offered slot is
 * marked unavailable once a booking for it arrives after the pick.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.listenerOf;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.queued;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.touch;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ralrenor.utec.adapters.OnSiteSlotAdapter;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnBookingsOfVehicleResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnDateAndHolidaysResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.OnSiteDateResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.Pair;
import com.stacktips.view.DayView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Rescheduling an on-site visit: the slots offered for a picked date leave out those booked. */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OnSiteConsultancyRescheduleActivityNewTest {

    private Application app;

    @Before
    public void stoppedQueue() {
        // Requests the screen sends are later found by URL and answered by hand, so they must
        // still be held in the queue.
        app = freshAppWithStoppedQueue();
    }

    @Test
    public void bookingsArrivingAfterTheDatePickTakeTheBookedSlot() throws Exception {
        setOnline(app, true);
        Intent intent = new Intent(app, OnSiteConsultancyRescheduleActivityNew.class).putExtra("flag", "reschedule")
                .putExtra("serviceName", "Soil testing").putExtra("serviceRequestId", 55L);
        OnSiteConsultancyRescheduleActivityNew activity = Robolectric.buildActivity(OnSiteConsultancyRescheduleActivityNew.class, intent).setup().get();
        // Day 15 of next month. Adding the month first and then setting the day always gives a
        // valid date: from 31 January the add gives the end of February and the set gives 15
        // February. That date is always reached with one next-month tap.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 15);
        // Uses the same pattern and locale as dayCell, so equal days give equal strings.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        // The same one-hour slot is used in all three replies, so the booking matches the slot
        // offered on the picked date.
        String slot = "{\"openingTime\":\"10:00 AM\",\"closingTime\":\"11:00 AM\"}";
        // The first reply is one vehicle with no holidays and this slot; the screen then queues
        // the available-dates request answered next.
        new OnSiteRescheduleResponseListener(activity).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                + "\"result\":{\"vehicleData\":[{\"id\":4,\"holidays\":[],\"slots\":[" + slot + "]}]}}", OnDateAndHolidaysResponse.class));
        listenerOf(queued("https://services.buildapp.example/adminPanelService/getAvailableDatesAndSlots")).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":[{\"date\":\"" + date + "\",\"slots\":[" + slot + "]}]}", OnSiteDateResponse.class));

        // The date lies in next month, so the calendar must move forward before that day's cell
        // can be found.
        touch(activity.calendarView.nextMonthButton);
        // Picking the date queues the bookings request answered below.
        touch(dayCell(activity.calendarView, date));
        // The booking arrives after the pick, and here its slots value is a single object rather
        // than an array.
        listenerOf(queued("https://services.company.example/valueAddedService/getBookingsOfVehicle")).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"vehicleData\":[{\"bookingDate\":\"" + date + "\",\"slots\":" + slot + "}]}}",
                OnBookingsOfVehicleResponse.class));
        Pair shown = ((OnSiteSlotAdapter) activity.slotsRecyclerView.getAdapter()).slotList.get(0);
        assertEquals("10:00 AM - 11:00 AM", shown.getTiming());
        // Zero marks the slot as booked, while its timing text still shows.
        assertEquals(Integer.valueOf(0), shown.getIsAvailable());
    }

    /** The calendar's cell for a yyyy-MM-dd date. */
    private static View dayCell(ViewGroup parent, String date) {
        // Searches depth-first: each child is tested before its own children, and the first match
        // in that order wins. Returns null when no cell holds the date.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Formats the DayView's date with the test's pattern, so the check is a plain string
            // comparison.
            if (child instanceof DayView && date.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(((DayView) child).getDate()))) {
                return child;
            }
            View found = child instanceof ViewGroup ? dayCell((ViewGroup) child, date) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
