/*
 * Opens the plans swiper the way the design gallery opens it, with a parcelled list of plans and a
 * start position, and checks which plan details it requests and how a reply fills the screen. Each
 * test takes a fresh application and queue, turns the network on and nulls the design-management
 * communicator singleton so a new one is made. Requests are read back by filtering the queue for
 * the design-details URL and parsing each JSON body's unique_id. The second test passes its intent
 * through VaastuScoreCheckActivityTest.viaParcel. An already loaded detail must come through
 * parcelling and must not be asked for again.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.android.volley.Request;
import com.ralrenor.utec.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.PlansDetailsResponse;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The plans swiper opened as the design gallery opens it: each near plan is asked of design
 * management by its unique id, and the detail reply names the plan and shows the pager.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PlansSwipeDetailActivityTest {

    /**
     * Builds a plan with only a title, a unique id and a resource path, the last also set to the
     * unique id.
     */
    private static HousePlanList plan(String uniqueId) {
        HousePlanList plan = new HousePlanList();
        plan.setTitle("Plan " + uniqueId);
        plan.setUniqueId(uniqueId);
        // As the gallery's converter fills it.
        plan.setResourcePath(uniqueId);
        return plan;
    }

    @Test
    public void nearPlansAreAskedByUniqueIdAndTheReplyShowsThePlan() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        DesignManagementPlansCommunicator.instance = null;
        // Three plans opened at position 0, so u3 lies two pages from the start.
        ArrayList<HousePlanList> plans = new ArrayList<>(Arrays.asList(plan("u1"), plan("u2"), plan("u3")));
        Intent intent = new Intent(app, PlansSwipeDetailActivity.class)
                .putParcelableArrayListExtra("housePlansList", plans).putExtra("POSITION", 0);
        // visible() attaches the window, so the pager lays out its pages and asks for their
        // details.
        PlansSwipeDetailActivity activity = Robolectric.buildActivity(PlansSwipeDetailActivity.class, intent).setup().visible().get();

        List<Request<?>> asked = new ArrayList<>();
        // The filter returns true only for design-details requests, because add returns true;
        // those are cancelled and collected, and other requests stay queued.
        NetworkManager.instance.requestQueue.cancelAll(request ->
                "https://dm.buildportal.example/v1/plans/designDetails".equals(request.getUrl()) && asked.add(request));
        List<String> ids = new ArrayList<>();
        for (Request<?> request : asked) {
            // Each body is UTF-8 JSON whose unique_id names the plan asked for.
            ids.add(new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8)).getString("unique_id"));
        }
        // The queue holds its requests in a set: their order is not the pages'.
        Collections.sort(ids);
        // From position 0 only u1 and u2 are asked; u3 is not.
        assertEquals(Arrays.asList("u1", "u2"), ids);

        // A success reply for page 0, parsed with NetworkManager.parseRestResponse as a real reply
        // would be.
        new PlanDetailsResponseListener(activity, 0).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"payload\":{\"data\":[{\"_id\":\"u1\",\"planName\":\"Courtyard home\"}]}}",
                PlansDetailsResponse.class));
        // The plan name must appear both on screen and on plan 0's stored detail.
        assertEquals("Courtyard home", activity.planNameText.getText().toString());
        assertEquals("Courtyard home", activity.housePlans.get(0).getVrDesignLibraryDetailResult().getPlanName());
        // The pager and the content layout must be visible once a detail has arrived.
        assertEquals(View.VISIBLE, activity.viewPager.getVisibility());
        assertEquals(View.VISIBLE, activity.contentLayout.getVisibility());
    }

    /** A plan whose detail is already loaded keeps it across the parcel and is not asked again. */
    @Test
    public void aPlanWithItsDetailIsNotAskedAgain() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        DesignManagementPlansCommunicator.instance = null;
        // u1 already carries a detail named "Courtyard home"; u2 has none.
        HousePlanList loaded = plan("u1");
        VRDesignLibraryDetailResult detail = new VRDesignLibraryDetailResult();
        detail.setPlanName("Courtyard home");
        loaded.setVrDesignLibraryDetailResult(detail);
        Intent intent = new Intent(app, PlansSwipeDetailActivity.class).putExtra("POSITION", 0)
                .putParcelableArrayListExtra("housePlansList", new ArrayList<>(Arrays.asList(loaded, plan("u2"))));
        // The intent goes through viaParcel, so u1's detail must come through parcelling to be
        // seen by the activity.
        PlansSwipeDetailActivity activity = Robolectric.buildActivity(PlansSwipeDetailActivity.class,
                VaastuScoreCheckActivityTest.viaParcel(intent)).setup().visible().get();

        List<Request<?>> asked = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request ->
                "https://dm.buildportal.example/v1/plans/designDetails".equals(request.getUrl()) && asked.add(request));
        List<String> ids = new ArrayList<>();
        for (Request<?> request : asked) {
            ids.add(new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8)).getString("unique_id"));
        }
        // Only u2, the plan without a detail, is asked.
        assertEquals(Collections.singletonList("u2"), ids);
        // u1 still holds its detail after the parcel, proving it was kept and not dropped.
        assertEquals("Courtyard home", activity.housePlans.get(0).getVrDesignLibraryDetailResult().getPlanName());
    }
}
