/*
 * Checks the VR visit summary against replies handed straight to its listeners. The tests find the
 * requests the app queued, read their URL and JSON body, and pass a parsed reply to the listener
 * held inside the request. One test does this once to hide payment. The other does it in a chain:
 * the visit reply supplies the request id that the order request then carries. The touch, queued
 * and listenerOf helpers are package-visible statics for other tests to reuse.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonRequest;
import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.managers.ObjectResponseListener;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.CheckPaymentDetailsResponse;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The VR visit summary: services paid already hide the payment, and paying for a booking without
 * a request raises the store visit, whose reply saves the order for the new request.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VRVisitSummaryActivityNewTest {

    private Application app;

    @Before
    public void stoppedQueue() {
        app = freshAppWithStoppedQueue();
    }

    @Test
    public void servicesPaidAlreadyHideThePayment() throws Exception {
        setOnline(app, true);
        Intent intent = new Intent(app, VRVisitSummaryActivityNew.class).putExtra("serviceRequestId", 55L);
        VRVisitSummaryActivityNew activity = Robolectric.buildActivity(VRVisitSummaryActivityNew.class, intent).setup().get();
        Request<?> paid = queued("https://api.example/pricingServices/fetchAlreadyPaidServices");
        // The service request id extra, 55, is added to the URL as a query parameter.
        assertEquals("https://api.example/pricingServices/fetchAlreadyPaidServices?serviceRequestId=55", paid.getUrl());

        listenerOf(paid).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":"
                + "{\"servicesAlreadyPaid\":[\"2D_DESIGN\",\"3D_DESIGN\",\"VR_VISIT\"]}}", CheckPaymentDetailsResponse.class));
        assertEquals(View.GONE, activity.payNowButton.getVisibility());
        assertEquals(View.GONE, activity.paymentSummaryView.getVisibility());
    }

    @Test
    public void payingWithoutARequestRaisesTheVisitThenSavesItsOrder() throws Exception {
        // The app reports offline while the activity is built, and online only from the pay touch
        // onward.
        setOnline(app, false);
        Intent intent = new Intent(app, VRVisitSummaryActivityNew.class).putExtra("visitDate", "March 05, 2025")
                .putExtra("timeSlot", "10:30-11:30 am").putExtra("storeId", "/stores/1");
        VRVisitSummaryActivityNew activity = Robolectric.buildActivity(VRVisitSummaryActivityNew.class, intent).setup().get();
        setOnline(app, true);

        // A real touch, unlike performClick, reaches the button only if no other view lies over it
        // at that point.
        touch(activity.payNowButton);
        Request<?> visit = queued("https://services.homeplanner.example/designLibrary/postScheduleVRVisit");
        JSONObject body = new JSONObject(new String(visit.getBody(), StandardCharsets.UTF_8));
        assertEquals("March 05, 2025", body.getString("vrServiceVisitDate"));
        assertEquals("10:30-11:30 am", body.getString("vrServiceVisitTime"));
        assertEquals("/stores/1", body.getString("storeResourcePath"));

        listenerOf(visit).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"serviceRequestId\":91}}", SketchTo2DDesignResponse.class));
        // The visit reply's id, 91, replaces the activity's missing request id. The order request
        // then carries 91.
        assertEquals(91L, activity.serviceRequestId);
        Request<?> order = queued("https://api.example/pricingServices/saveOrderDetails");
        assertEquals(91L, new JSONObject(new String(order.getBody(), StandardCharsets.UTF_8)).getLong("serviceRequestId"));
    }

    /** A down and an up at the view's centre, dispatched to its window's root as a finger does. */
    static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates, e.g. left 100 and width 200 give x = 100 +
        // 100 = 200.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up event comes 50 ms after the down at the same point, so the touch reads as a tap.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Dispatching from the root lets hit testing choose the view that is topmost at that
        // point, as a finger would.
        view.getRootView().dispatchTouchEvent(down);
        view.getRootView().dispatchTouchEvent(up);
        // recycle hands the obtained events back to MotionEvent's pool.
        down.recycle();
        up.recycle();
        // View posts its click to the main looper on the up event, so the looper must idle before
        // the click handler has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last request queued to a URL starting with the given one. */
    static Request<?> queued(String url) {
        List<Request<?>> found = new ArrayList<>();
        // The filter returns false, so no request is cancelled; the walk only collects matching
        // requests.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().startsWith(url)) {
                found.add(request);
            }
            return false;
        });
        // Fails with the URL in the message if no queued request matches.
        assertEquals("requests queued to " + url, false, found.isEmpty());
        // The queue numbers requests in the order they were added. Given sequences 3 and 7, the
        // sort puts 7 last and it is returned.
        found.sort((a, b) -> Integer.compare(a.getSequence(), b.getSequence()));
        return found.get(found.size() - 1);
    }

    /** The app's listener that the queued request hands its reply to. */
    static NetworkManagerListener listenerOf(Request<?> request) throws Exception {
        // Reads Volley's private listener field by reflection, since JsonRequest gives no getter
        // for it.
        Field field = JsonRequest.class.getDeclaredField("mListener");
        field.setAccessible(true);
        // The cast fails if the request was built with any other kind of listener.
        ObjectResponseListener listener = (ObjectResponseListener) field.get(request);
        assertNotNull(listener);
        return listener.listener;
    }
}
