/*
 * Tests the feedback screen for one stage of a consultancy request. The request goes in as an
 * intent extra, with POSITION choosing the stage, and the test checks the shown advisor, date and
 * stage row. Submitting reads the rating bar and the text and queues a feedback request.
 * queuedFeedback reads that request back from the shared Volley queue without sending it. Replies
 * are fed to ConsultancyFeedbackResponseListener directly to check the error toast and the finish
 * on success.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.PostFeedBackResponse;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Feedback on a completed consultancy visit: the chosen stage's advisor and completion date are
 * shown, a rating is required, and the rating and words are sent for the request; a successful
 * reply closes the screen.
 */
@RunWith(DeviceTestRunner.class)
public class ConsultancyFeedbackActivityTest {

    /**
     * Matched with equals, so only requests to exactly this URL are collected.
     */
    private static final String FEEDBACK_URL = "https://services.buildapp.example/advisoryServices/feedback";

    /**
     * Scans the queue with a filter that always returns false, so nothing is cancelled and later
     * calls still see the same requests. Returns an empty list when none is queued.
     */
    private static List<JSONObject> queuedFeedback() throws Exception {
        List<Request<?>> found = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (FEEDBACK_URL.equals(request.getUrl())) {
                found.add(request);
            }
            return false;
        });
        List<JSONObject> bodies = new ArrayList<>();
        for (Request<?> request : found) {
            bodies.add(new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8)));
        }
        return bodies;
    }

    @Test
    public void ratedFeedbackForTheChosenStageIsSent() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        // 2024-03-05 12:00 UTC, the same day in any time zone within eleven hours of UTC.
        ServicesResult service = new ObjectMapper().readValue("{\"requestId\":\"381\",\"requestDescription\":\"package\","
                + "\"servicesRequested\":[{\"constructionStage\":\"Foundation\",\"requestStatus\":\"Pending\"},"
                + "{\"constructionStage\":\"Roof Slab\",\"requestStatus\":\"Completed\",\"serviceCompletedDate\":1709640000000,"
                + "\"allotedAdvisor\":{\"name\":\"R. Iyer\"}}]}", ServicesResult.class);
        // POSITION indexes servicesRequested. 1 picks the completed stage, which has an advisor
        // and a completion date; 0 would pick the pending one.
        Intent intent = new Intent(app, ConsultancyFeedbackActivity.class).putExtra("POSITION", 1).putExtra("serviceinfo", service);
        ConsultancyFeedbackActivity activity = Robolectric.buildActivity(ConsultancyFeedbackActivity.class, intent).setup().get();
        assertEquals("R. Iyer", activity.advisorNameText.getText().toString());
        assertEquals("05 March 2024", activity.serviceDateText.getText().toString());
        assertEquals(app.getString(R.string.as_service_completed), activity.requestServiceText.getText().toString());
        // One row, although the request lists two stages.
        assertEquals(1, activity.requestedServiceRecycler.getAdapter().getItemCount());

        activity.feedbackEditText.setText("Clear advice on the slab");
        // No rating is set yet, so the submit must stop at the rating check: a toast appears and
        // the queue stays empty.
        activity.submitButton.performClick();
        assertEquals(app.getString(R.string.common_rating_no_not_present), toast());
        assertTrue(queuedFeedback().isEmpty());

        ((RatingBar) activity.findViewById(R.id.rating)).setRating(4f);
        activity.submitButton.performClick();
        // get(0) fails the test if the rated submit queued nothing.
        JSONObject sent = queuedFeedback().get(0);
        // getLong also accepts a numeric string, so this holds whether the id goes out as the text
        // 381 or as a number.
        assertEquals(381L, sent.getLong("requestId"));
        assertEquals("Clear advice on the slab", sent.getString("feedback"));
        // A delta of 0 demands an exact match; 4f converts to 4.0 without rounding.
        assertEquals(4.0, sent.getDouble("rating"), 0.0);

        // The nested exception message of the failure reply is what the toast must show, and the
        // screen stays open.
        new ConsultancyFeedbackResponseListener(activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"failure\",\"exception\":{\"error\":{\"code\":\"E409\",\"message\":\"Already rated\"}}}",
                PostFeedBackResponse.class));
        assertEquals("Already rated", toast());
        assertFalse(activity.isFinishing());
        // A success status alone is enough for the listener to finish the activity.
        new ConsultancyFeedbackResponseListener(activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\"}", PostFeedBackResponse.class));
        assertTrue(activity.isFinishing());
    }

    /** A stage that is still pending shows its name without the completed tick. */
    @Test
    public void pendingStageShowsNoTick() throws Exception {
        Application app = freshAppWithStoppedQueue();
        ServicesResult service = new ObjectMapper().readValue("{\"requestId\":\"381\",\"requestDescription\":\"package\","
                + "\"servicesRequested\":[{\"constructionStage\":\"Foundation\",\"requestStatus\":\"Pending\"}]}", ServicesResult.class);
        Intent intent = new Intent(app, ConsultancyFeedbackActivity.class).putExtra("POSITION", 0).putExtra("serviceinfo", service);
        ConsultancyFeedbackActivity activity = Robolectric.buildActivity(ConsultancyFeedbackActivity.class, intent).setup().get();
        // Runs posted work so the recycler has laid out its first row before getChildAt(0).
        shadowOf(Looper.getMainLooper()).idle();
        View row = activity.requestedServiceRecycler.getChildAt(0);
        assertEquals("Foundation", ((TextView) row.findViewById(R.id.item_tag_detail)).getText().toString());
        assertTrue(row.isShown());
        // isShown also requires every ancestor to be visible. The row itself is shown, so a false
        // here means the tick view is hidden.
        assertFalse(row.findViewById(R.id.blue_tick_img).isShown());
    }
}
