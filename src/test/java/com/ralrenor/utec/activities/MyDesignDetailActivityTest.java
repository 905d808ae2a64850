/*
 * Tests the design detail screen's timeline built from the reply to its design-request call. Each
 * test starts a fresh app with a stopped queue and opens the activity with a service request id,
 * bundle type and plan type. It finds the request queued to the design-request URL and feeds its
 * listener a parsed reply through helpers shared with VRVisitSummaryActivityNewTest. Then it
 * checks the rendered rows after the main looper has run. One test pins the default time zone and
 * restores it afterwards.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.listenerOf;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.queued;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMyDesignTimelineResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

/**
 * A design's detail screen, with the timeline its request answers.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class MyDesignDetailActivityTest {

    /** A timeline whose first step is not completed but a later one is: every step is shown. */
    @Test
    public void aTimelineCompletedPastAnOpenFirstStepShowsEveryStep() throws Exception {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        Intent detail = new Intent(app, MyDesignDetailActivity.class).putExtra("serviceRequestId", 31L)
                .putExtra("bundleType", "Premium").putExtra("type_of_plan", "Hand drawn plan");
        // visible() attaches the window, so the timeline RecyclerView is laid out and its children
        // exist to be counted.
        MyDesignDetailActivity design = Robolectric.buildActivity(MyDesignDetailActivity.class, detail).setup().visible().get();

        // The queue is stopped, so the listener of the request queued to the design-request URL is
        // called directly with the parsed reply.
        listenerOf(queued("https://services.example/timelineService/serviceRequest/getDesignRequest")).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"isDelayed\":false,\"timeline\":["
                        + "{\"activityName\":\"requestSubmitted\",\"isCompleted\":false},"
                        + "{\"activityName\":\"requestAccepted\",\"isCompleted\":true}]}}", GetMyDesignTimelineResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Two child views mean neither step was dropped, even though the first step is not
        // completed and the later one is.
        assertEquals(2, design.timelineRecyclerView.getChildCount());
    }

    /** A step logged at 14:07 UTC shows as 19:37 on a device in India. */
    @Test
    public void aUtcLogTimeIsShownInTheDeviceTimeZone() throws Exception {
        // The JVM default zone is global, so it is saved here and restored in the finally block to
        // keep other tests from seeing India time.
        TimeZone zone = TimeZone.getDefault();
        // Asia/Kolkata is UTC+5:30 with no daylight saving, so 14:07 UTC plus 5 h 30 min gives
        // 19:37, shown in 12-hour form as 07:37 PM.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            // The app and activity are built after the zone change, so any formatter they create
            // picks up India time.
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            ExpenseTrackerActivityTest.setOnline(app, true);
            Intent detail = new Intent(app, MyDesignDetailActivity.class).putExtra("serviceRequestId", 31L)
                    .putExtra("bundleType", "Premium").putExtra("type_of_plan", "Hand drawn plan");
            MyDesignDetailActivity design = Robolectric.buildActivity(MyDesignDetailActivity.class, detail).setup().visible().get();

            listenerOf(queued("https://services.example/timelineService/serviceRequest/getDesignRequest")).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"result\":{\"isDelayed\":false,\"timeline\":["
                            + "{\"activityName\":\"requestSubmitted\",\"isCompleted\":true,\"loggedAt\":\"2021-03-05T14:07:00.000Z\"}]}}",
                    GetMyDesignTimelineResponse.class));
            shadowOf(Looper.getMainLooper()).idle();
            // The first laid-out row holds the only step, so its time view carries the converted
            // log time.
            TextView time = design.timelineRecyclerView.getChildAt(0).findViewById(R.id.timeline_time_tv);
            assertEquals("05 Mar 2021, 07:37 PM", time.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
