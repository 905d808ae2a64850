/*
 * Checks what the VR feedback screen does with its two answers, and that the finalised-designs
 * list shows a design whose reply lacks a request id. Each test launches the activity on a fresh
 * app that reports being online. It then reads the requests the app queued instead of sending
 * them, and hands replies straight to the app's listeners, as a server answer would arrive. The
 * tests check only the popups, screens and extras that follow.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMyDesignVRResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.FinalizeDesigneResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Feedback after a VR visit: "Yes" finalises the design (the request the app queues, then the
 * server's answer and its popup lead to the finalised designs); "Do it later" goes to the library.
 */
@RunWith(DeviceTestRunner.class)
public class VRFeedbackActivityTest {

    private Application app;

    @Before
    public void online() {
        // Clears the static communicator before each test, so no test starts with one that an
        // earlier test left behind.
        DesignLibraryServiceCommunicator.instance = null;
        app = freshAppWithStoppedQueue();
        setOnline(app, true);
    }

    private VRFeedbackActivity launch() {
        Intent intent = new Intent(app, VRFeedbackActivity.class).putExtra("serviceRequestId", 77L)
                .putExtra("resourcePath", "/designs/villa").putExtra("plan_name", "Villa")
                .putExtra("plan_area", "1200 sq.ft").putExtra("plan_price", "45 L");
        // setup() runs the activity through create, start, resume and visible, so its views are
        // laid out and can take clicks.
        return Robolectric.buildActivity(VRFeedbackActivity.class, intent).setup().get();
    }

    private static List<JSONObject> queuedFinalize() throws Exception {
        List<JSONObject> bodies = new ArrayList<>();
        // The filter returns false for every request, so cancelAll cancels nothing; it is used
        // only to walk the requests the queue still holds.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().endsWith("/designLibrary/finalizeDesign")) {
                try {
                    // A request's body is the bytes of its JSON, decoded here as UTF-8. An
                    // AssertionError thrown from the filter fails the test.
                    bodies.add(new JSONObject(new String(((Request<?>) request).getBody(), StandardCharsets.UTF_8)));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
            return false;
        });
        return bodies;
    }

    @Test
    public void yesFinalisesTheVisitedDesignAndThePopupLeadsToTheFinalisedDesigns() throws Exception {
        VRFeedbackActivity activity = launch();
        assertEquals("Villa", activity.planNameText.getText().toString());
        activity.findViewById(R.id.radioYes).performClick();
        activity.findViewById(R.id.submit_button).performClick();
        // get(0) fails with an index error if the submit queued no finalize request.
        JSONObject sent = queuedFinalize().get(0);
        // The extra was the long 77; getString gives a JSON number back as text, so "77" matches.
        assertEquals("77", sent.getString("userServiceRequestId"));
        assertEquals("3D_DESIGN", sent.getString("designType"));

        // With FAIL_ON_UNKNOWN_PROPERTIES off, JSON fields that the response class lacks are
        // skipped instead of failing the parse.
        new VRFeedbackResponseListener(activity).onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"result\":\"finalised\"}", FinalizeDesigneResponse.class));
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup text is the plan name, a space, then the feedback_info string, e.g. "Villa "
        // followed by that resource.
        assertEquals("Villa " + app.getString(R.string.feedback_info),
                ((TextView) popup.findViewById(R.id.content_text)).getText().toString());
        popup.findViewById(R.id.closePopupBtn).performClick();
        assertEquals(VRFinaliseDesignActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doItLaterGoesBackToTheDesignLibrary() {
        VRFeedbackActivity activity = launch();
        activity.findViewById(R.id.radioDoLater).performClick();
        activity.findViewById(R.id.submit_button).performClick();
        assertEquals(DesignLibraryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The finalised-designs list shows a design whose reply carries no service request id. */
    @Test
    public void finalisedDesignsListShowsADesignWithoutARequestId() throws Exception {
        VRFinaliseDesignActivity designs = Robolectric.buildActivity(VRFinaliseDesignActivity.class,
                new Intent(app, VRFinaliseDesignActivity.class)).setup().get();
        // The single design in the reply has only a planName, so any row built from it must cope
        // with the missing id.
        new DesignListCallback(designs).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":[{\"planName\":\"Cottage\"}]}", GetMyDesignVRResponse.class));
        // Runs the main looper's pending work so the RecyclerView lays out its row before
        // getChildAt(0).
        shadowOf(Looper.getMainLooper()).idle();
        View row = designs.recyclerView.getChildAt(0);
        assertTrue(row.isShown());
        assertEquals("Cottage", ((TextView) row.findViewById(R.id.title_plan_text)).getText().toString());
    }
}
