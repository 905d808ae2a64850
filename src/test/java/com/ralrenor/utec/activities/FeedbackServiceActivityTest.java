/*
 * Builds the service feedback screen for a design service request and sets a two-star rating. It
 * then answers the screen's queued feedback-values request with one NEGATIVE and one POSITIVE
 * reason. listenerOf and queued, from VRVisitSummaryActivityNewTest, find that request by its URL
 * and pass the reply to its listener. The test then checks that only the negative reason is kept
 * in negativeSelectionData.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.listenerOf;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.queued;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.ReasonInfoResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Service feedback: the reasons offered for a rating are kept for the feedback posted. */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FeedbackServiceActivityTest {

    private Application app;

    @Before
    public void stoppedQueue() {
        // A fresh app with a stopped queue before each test, so the screen's requests wait in the
        // queue where queued can find them.
        app = freshAppWithStoppedQueue();
    }

    @Test
    public void aLowRatingKeepsTheNegativeReasonsWhenAPositiveOneComesLast() throws Exception {
        // Signs in while offline; the connection is turned on only afterwards, before the activity
        // starts.
        new MainActivityTest().signedInOffline();
        setOnline(app, true);
        Intent intent = new Intent(app, FeedbackServiceActivity.class).putExtra("serviceRequestId", 55L).putExtra("feedback_type", "design");
        FeedbackServiceActivity activity = Robolectric.buildActivity(FeedbackServiceActivity.class, intent).setup().get();
        // Set before the reply arrives, so the reasons are read against a low rating.
        activity.starRating.setRating(2);

        // The positive reason comes last in the reply, so code that kept whichever type came last
        // would lose "Late visit".
        listenerOf(queued("https://services.homeplanner.example/designLibrary/getFeedbackValues")).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":[{\"id\":1,\"name\":\"Late visit\",\"type\":\"NEGATIVE\",\"feedbackItems\":[]},"
                        + "{\"id\":2,\"name\":\"Clear advice\",\"type\":\"POSITIVE\",\"feedbackItems\":[]}]}", ReasonInfoResponse.class));
        // Exactly one reason is kept: the positive one is not added to the negative list.
        assertEquals(1, activity.negativeSelectionData.size());
        assertEquals("Late visit", activity.negativeSelectionData.get(0).getName());
    }
}
