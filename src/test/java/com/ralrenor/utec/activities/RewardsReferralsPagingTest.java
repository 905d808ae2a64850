/*
 * Checks the paging of two incentive lists. Each test builds the screen, reads from the Volley
 * queue which pages were requested, hands the listener a made-up page, swipes up the list and
 * reads the requests again. pagesAsked inspects the queue without cancelling anything, page builds
 * a four-record response with a chosen total, and swipeUp dispatches a drawn gesture. Before each
 * test the referral communicator is cleared and a new app is marked online.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.volley.Request;
import com.ralrenor.utec.communicators.ReferralServiceCommunicator;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.IncentiveDataObjects.ResponseObjects.IncentiveDataResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The incentives lists of rewards and referrals load a page of four at a time: scrolled to the
 * end of what came, they ask for the next page while the server holds more, and not after.
 */
@RunWith(DeviceTestRunner.class)
public class RewardsReferralsPagingTest {

    private Application app;

    @Before
    public void online() {
        // The static communicator is dropped so each test builds a fresh one rather than reusing
        // one from an earlier test.
        ReferralServiceCommunicator.instance = null;
        app = freshAppWithStoppedQueue();
        setOnline(app, true);
    }

    /** The pages asked for so far, in order. */
    private static List<Integer> pagesAsked() throws Exception {
        List<Request<?>> asked = new ArrayList<>();
        // The filter returns false for every request, so cancelAll only walks the queued requests
        // and cancels none, collecting those for the incentive list.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().endsWith("/mobile-incentive-list")) {
                asked.add(request);
            }
            return false;
        });
        // Sequence numbers follow the order in which requests were added, so the list reads in the
        // order the pages were asked for.
        asked.sort((a, b) -> Integer.compare(a.getSequence(), b.getSequence()));
        List<Integer> pages = new ArrayList<>();
        for (Request<?> request : asked) {
            // The page number is read from the JSON body's pagination object, giving for example
            // [1] after the screen first loads.
            pages.add(new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8)).getJSONObject("pagination").getInt("page"));
        }
        return pages;
    }

    /**
     * Builds four records numbered first to first + 3 under the given total: page(10, 0) gives i0
     * to i3 with a total of "10", and unknown fields are ignored on reading.
     */
    private static IncentiveDataResponse page(int total, int first) throws Exception {
        StringBuilder records = new StringBuilder();
        for (int i = first; i < first + 4; i++) {
            records.append(i == first ? "" : ",").append("{\"_id\":\"i").append(i).append("\",\"incentive_name\":\"Incentive ")
                    .append(i).append("\",\"incentive_type\":\"cash\",\"earning\":\"100\"}");
        }
        return new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false).readValue(
                "{\"status\":\"success\",\"data\":{\"totalCount\":\"" + total + "\",\"records\":[" + records + "]}}",
                IncentiveDataResponse.class);
    }

    /** A finger drawn up the list (or a scrolling page) from near its bottom to near its top. */
    static void swipeUp(View list) {
        swipeUp(list, 1f);
    }

    /** The same over the top part of the view (where the rest lies under a sheet). */
    static void swipeUp(View list, float part) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        // The gesture runs from 90% to 10% of the covered height: with a height of 1000 and part
        // 1, from top + 900 to top + 100, each of the ten moves going 80 pixels up.
        float from = at[1] + list.getHeight() * part * 0.9f;
        float to = at[1] + list.getHeight() * part * 0.1f;
        long now = SystemClock.uptimeMillis();
        // Events go to the root view so they are routed to the list as a real touch would be.
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            // Moves are 20 ms apart and the lift comes at 220 ms, after the tenth move.
            list.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x,
                    from + (to - from) * step / 10f, 0));
        }
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, x, to, 0));
        // Idling again lets the scroll and any load-more callback run before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardsListAsksForPageTwoAtItsEnd() throws Exception {
        RewardsReferralsLandingPage activity = Robolectric.buildActivity(RewardsReferralsLandingPage.class).setup().get();
        // Setting up the screen alone asks for page one.
        assertEquals(List.of(1), pagesAsked());

        // Four of ten records are loaded, so reaching the end must ask for page two.
        new ReferralsDataListener(activity).onResponse(page(10, 0));
        swipeUp(activity.incentivesRecycler);
        assertEquals(List.of(1, 2), pagesAsked());

        // Four more records under a total of eight bring the loaded count up to the total.
        new ReferralsDataListener(activity).onResponse(page(8, 4));
        swipeUp(activity.incentivesRecycler);
        assertEquals("all eight came: no third page", List.of(1, 2), pagesAsked());
    }

    @Test
    public void referralKnowMoreListAsksForPageTwoAtItsEnd() throws Exception {
        // The same paging is checked through the know-more screen and its own listener.
        ReferralKnowMoreActivity activity = Robolectric.buildActivity(ReferralKnowMoreActivity.class).setup().get();
        assertEquals(List.of(1), pagesAsked());

        new IncentiveDataListener(activity).onResponse(page(10, 0));
        swipeUp(activity.incentivesRecycler);
        assertEquals(List.of(1, 2), pagesAsked());

        new IncentiveDataListener(activity).onResponse(page(8, 4));
        swipeUp(activity.incentivesRecycler);
        assertEquals("all eight came: no third page", List.of(1, 2), pagesAsked());
    }
}
