/*
 * Drives the reschedule flow of ConstructionAdvisoryDetailActivity under Robolectric. Each test
 * resets the app's singletons and stores encoded keys before building the activity, and the first
 * two also mark the network connected. The test then hands the activity's reply listeners parsed
 * JSON directly, so no real replies are involved. In the first two tests the request queue is
 * stopped, so the requests the activity sends stay queued and queued() can read their bodies back.
 * The details reply supplies vehicle 12, the Reschedule click queues the slots request, and the
 * slots reply opens the sheet. Touches in the sheet then fill the visit's date and time and queue
 * the reschedule request, whose success reply returns to MainActivity.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkRequestQueue;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.MclAvailableDatesAndSlots;
import com.stacktips.view.DayView;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Rescheduling a construction advisory visit: the slots the service offers for the visit's vehicle
 * are shown in the calendar sheet, the picked slot is shown as the visit's new time and sent.
 */
@RunWith(DeviceTestRunner.class)
public class ConstructionAdvisoryDetailActivityTest {

    /**
     * Prefix that queued() joins with a path and compares to a request's URL with equals, so a URL
     * with another prefix or an added query string is not found.
     */
    private static final String SVC = "https://svc-api.example/v1/";

    /**
     * Visits the stopped queue through cancelAll's filter only to collect matches, then parses
     * each body as UTF-8 JSON. Every matched request must have a non-null body, since new String
     * rejects null. Matches are not sorted by sequence, so they come back in the order cancelAll
     * visits them.
     */
    private static List<JSONObject> queued(String path) throws Exception {
        List<Request<?>> found = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if ((SVC + path).equals(request.getUrl())) {
                found.add(request);
            }
            // False keeps the request queued, so a later call for the same path still finds it.
            return false;
        });
        List<JSONObject> bodies = new ArrayList<>();
        for (Request<?> request : found) {
            bodies.add(new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8)));
        }
        return bodies;
    }

    /** The calendar's cell of the day (yyyy-MM-dd) in the shown month. */
    private static View dayCell(View view, String day) {
        // Only a DayView whose tag is Boolean.TRUE counts, so a DayView with the right date but
        // another or null tag is passed over. The date is formatted in the default time zone,
        // matching how the test builds its day strings.
        if (view instanceof DayView && Boolean.TRUE.equals(view.getTag())
                && day.equals(new SimpleDateFormat("yyyy-MM-dd").format(((DayView) view).getDate()))) {
            return view;
        }
        // The loop condition also guards the cast: for a view that is not a ViewGroup the loop
        // runs zero times. The search is depth-first, and the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = dayCell(((ViewGroup) view).getChildAt(i), day);
            if (found != null) {
                return found;
            }
        }
        // Null when no cell matches, for example when the day lies in a month the calendar is not
        // showing; the caller would then touch null.
        return null;
    }

    /**
     * The sheet offers today's slots that are still to come; at 411x891 and 360x640 another date, its
     * slot and Proceed, touched in the sheet, show the picked date and slot as the visit's new time and
     * send them.
     */
    @Test
    public void pickedSlotIsShownAndSentAsTheNewVisitTime() throws Exception {
        // The whole flow runs once per size, and the activity is built inside the loop so it takes
        // the qualifiers just set.
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            // Fresh singletons (statics outlive a test), a stopped request queue and a connected network.
            SharedPreferencesHelper.instance = null;
            AccountManagerHelper.instance = null;
            NetworkHelper.instance = null;
            NetworkManager.instance = null;
            NetworkRequestQueue.instance = null;
            Application app = RuntimeEnvironment.getApplication();
            SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
            // Stopping the queue right after creating the manager means every request the activity
            // adds later stays unsent.
            NetworkManager.createInstance(app).requestQueue.stop();
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                    ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                            true, NetworkInfo.State.CONNECTED));
            // The id 77 comes back in the reschedule body as srId.
            Intent intent = new Intent(app, ConstructionAdvisoryDetailActivity.class)
                    .putExtra("SR", "Sand Quality Check").putExtra("serviceRequestId", 77L);
            ConstructionAdvisoryDetailActivity activity = Robolectric.buildActivity(ConstructionAdvisoryDetailActivity.class, intent).setup().get();
            // The details reply is handed to the activity instead of fetched. Its
            // callDetails.mclVehicalId of 12 is the vehicle id that both outgoing requests are
            // checked for.
            activity.onServiceRequestReturned((GetSrDetailsResponse) NetworkManager.parseRestResponse("{\"status\":\"success\",\"payload\":{\"data\":{"
                    + "\"basicDetails\":{\"serviceName\":\"Sand Quality Check\",\"status\":\"Scheduled\",\"serviceStatusEn\":\"Scheduled\"},"
                    + "\"callDetails\":{\"date\":\"2030-01-10\",\"slot\":\"10:00 AM - 11:00 AM\",\"mclVehicalId\":12}}}}",
                    GetSrDetailsResponse.class));
            assertEquals(View.VISIBLE, activity.rescheduleButton.getVisibility());
            assertEquals(app.getString(R.string.str_reschedule), activity.rescheduleButton.getText().toString());

            activity.rescheduleButton.performClick();
            // get(0) takes the first matching request; its body carries vehicle 12 from the
            // details reply.
            assertEquals(12, queued("get-available-dates-and-slots").get(0).getInt("vehicleId"));

            // The sheet opens on today: one slot late tonight and one already past are offered; tomorrow has one.
            SimpleDateFormat service = new SimpleDateFormat("yyyy-MM-dd");
            Calendar day = Calendar.getInstance();
            String today = service.format(day.getTime());
            int month = day.get(Calendar.MONTH);
            day.add(Calendar.DATE, 1);
            String tomorrow = service.format(day.getTime());
            // Worked case, run at 14:00: 12:00 AM–12:30 AM has passed and 11:59 PM is still ahead,
            // so today's list keeps one slot, which is the count asserted below.
            new AvailableSlotsResponseListener(activity).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                    + "\"payload\":[{\"date\":\"" + today + "\",\"isHoliday\":false,\"slots\":["
                    + "{\"openingTime\":\"12:00 AM\",\"closingTime\":\"12:30 AM\"},"
                    + "{\"openingTime\":\"11:59 PM\",\"closingTime\":\"11:59 PM\"}]},"
                    + "{\"date\":\"" + tomorrow + "\",\"isHoliday\":false,\"slots\":["
                    + "{\"openingTime\":\"10:00 AM\",\"closingTime\":\"11:00 AM\"}]}]}", MclAvailableDatesAndSlots.class));
            assertTrue(activity.bottomSheetDialog.isShowing());
            // Proceed stays disabled until both a date and a slot have been touched in the sheet.
            assertFalse(activity.proceedButton.isEnabled());
            // The count is today's, because the sheet opens on today before any date is touched.
            assertEquals(size, 1, activity.slotAdapter.getItemCount());

            if (day.get(Calendar.MONTH) != month) {
                HomeBuildingStagesProfileActivityTest.touch(activity.calendarView.nextMonthButton);
            }
            // The cell is searched only in the grid now shown, so the page turn above must come
            // first.
            HomeBuildingStagesProfileActivityTest.touch(dayCell(activity.calendarView, tomorrow));
            // Tomorrow offers one slot, so the list's first child is its row; the row's touch
            // target is found by its layout id.
            HomeBuildingStagesProfileActivityTest.touch(activity.slotRecyclerView.getChildAt(0).findViewById(R.id.nine_to_ten_thirty));
            assertTrue(size, activity.proceedButton.isEnabled());
            HomeBuildingStagesProfileActivityTest.touch(activity.proceedButton);

            // The screen shows the picked day as day/month/year, while the body below sends the
            // same day as year-month-day.
            assertEquals(size, new SimpleDateFormat("dd/MM/yyyy").format(day.getTime()), activity.visitDateText.getText().toString());
            assertEquals(size, "10:00 AM - 11:00 AM", activity.visitTimeText.getText().toString());
            // The body joins srId 77 from the intent, the picked date in the service format, the
            // slot's opening and closing times, and vehicle 12 from the details reply.
            JSONObject sent = queued("reschedule-date-time").get(0);
            assertEquals(77L, sent.getLong("srId"));
            assertEquals(size, tomorrow, sent.getString("followUpDate"));
            assertEquals("10:00 AM - 11:00 AM", sent.getString("followUpTime"));
            assertEquals(12, sent.getInt("vehicleId"));

            // A success reply to the reschedule must start MainActivity and finish this screen.
            new RescheduleResponseListener(activity).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\"}",
                    com.ralrenor.utec.activities.construction_advisory.model.response.ReScheduleCAResponse.class));
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * Fault guarded: with today closed the sheet opens on the first working date, and on reopening
     * it opened on the first working date of the earlier reply rather than of the new one.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void reopenedSheetStartsOnTheNewReplysFirstWorkingDate() throws Exception {
        // This test repeats the reset and connected-network setup because statics keep whatever
        // the previous test left in them.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        NetworkHelper.instance = null;
        NetworkManager.instance = null;
        NetworkRequestQueue.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        NetworkManager.createInstance(app).requestQueue.stop();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        ConstructionAdvisoryDetailActivity activity = Robolectric.buildActivity(ConstructionAdvisoryDetailActivity.class,
                new Intent(app, ConstructionAdvisoryDetailActivity.class).putExtra("SR", "Sand Quality Check")
                        .putExtra("serviceRequestId", 77L)).setup().get();
        activity.onServiceRequestReturned((GetSrDetailsResponse) NetworkManager.parseRestResponse("{\"status\":\"success\",\"payload\":{\"data\":{"
                + "\"basicDetails\":{\"serviceName\":\"Sand Quality Check\",\"status\":\"Scheduled\",\"serviceStatusEn\":\"Scheduled\"},"
                + "\"callDetails\":{\"date\":\"2030-01-10\",\"slot\":\"10:00 AM - 11:00 AM\",\"mclVehicalId\":12}}}}",
                GetSrDetailsResponse.class));
        SimpleDateFormat service = new SimpleDateFormat("yyyy-MM-dd");
        Calendar day = Calendar.getInstance();
        // dates[0], dates[1] and dates[2] are today, tomorrow and the day after.
        String[] dates = new String[3];
        // The day is advanced after each format, so index i is i days ahead.
        for (int i = 0; i < 3; i++, day.add(Calendar.DATE, 1)) {
            dates[i] = service.format(day.getTime());
        }
        // Shared tail for every day entry: it closes the slots array and the day object. Each date
        // therefore offers one 10:00 AM–11:00 AM slot whatever its holiday flag.
        String slot = "\"slots\":[{\"openingTime\":\"10:00 AM\",\"closingTime\":\"11:00 AM\"}]}";
        // Today is a holiday both times; tomorrow is open in the first reply and a holiday in the second.
        for (int firstOpen = 1; firstOpen <= 2; firstOpen++) {
            // Each pass clicks Reschedule again, so its reply is handled by a fresh opening of the
            // sheet.
            activity.rescheduleButton.performClick();
            // Pass 1: firstOpen > 1 is false, so tomorrow is open and the sheet should start on
            // dates[1]. Pass 2: tomorrow is a holiday, so the first working date is dates[2].
            new AvailableSlotsResponseListener(activity).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"payload\":["
                    + "{\"date\":\"" + dates[0] + "\",\"isHoliday\":true," + slot + ","
                    + "{\"date\":\"" + dates[1] + "\",\"isHoliday\":" + (firstOpen > 1) + "," + slot + ","
                    + "{\"date\":\"" + dates[2] + "\",\"isHoliday\":false," + slot + "]}", MclAvailableDatesAndSlots.class));
            // startCalendar must hold the first date of this reply whose isHoliday is false, which
            // is dates[firstOpen].
            assertEquals(dates[firstOpen], service.format(activity.startCalendar.getTime()));
            // The sheet's down arrow is touched before the next pass clicks Reschedule, giving the
            // reopening the second reply is checked on.
            HomeBuildingStagesProfileActivityTest.touch(activity.downArrow);
        }
    }

    /** Today closed and no working date in the reply: the sheet still opens, on today. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void sheetOpensOnTodayWhenTheReplyHasNoWorkingDate() throws Exception {
        // Only the preference and account singletons are reset here: no request is inspected, so
        // neither the queue nor the network manager needs a fresh instance.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        // No active network is set; the slots reply is delivered straight to the listener, so no
        // request has to go out.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ConstructionAdvisoryDetailActivity activity = Robolectric.buildActivity(ConstructionAdvisoryDetailActivity.class,
                new Intent(app, ConstructionAdvisoryDetailActivity.class).putExtra("SR", "Sand Quality Check")
                        .putExtra("serviceRequestId", 77L)).setup().get();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        // The reply's only date is today and it is marked as a holiday, so it offers no working
        // date at all.
        new AvailableSlotsResponseListener(activity).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"payload\":["
                + "{\"date\":\"" + today + "\",\"isHoliday\":true,\"slots\":[{\"openingTime\":\"10:00 AM\",\"closingTime\":\"11:00 AM\"}]}]}",
                MclAvailableDatesAndSlots.class));
        assertTrue(activity.bottomSheetDialog.isShowing());
        // With no working date to move to, startCalendar stays on today.
        assertEquals(today, new SimpleDateFormat("yyyy-MM-dd").format(activity.startCalendar.getTime()));
    }
}
