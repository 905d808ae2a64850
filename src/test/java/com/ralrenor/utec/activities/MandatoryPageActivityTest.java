/*
 * Drives the bundle's mandatory-details screen under Robolectric. Each test saves a signed-in
 * user, sets a static selected site and builds the activity for service 14. It then calls the
 * handlers directly with a server reply naming the required rows and with a statistics reply
 * marking the service free. The main looper is idled after each step so the RecyclerView binds its
 * rows and the enable checks run. Tests fill rows and read Continue's enabled state; the shared
 * fillAndContinue flow also presses Continue and reads the vendor-listing request left in the
 * Volley queue.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.api.MandatoryPageResponse;
import com.ralrenor.utec.activities.mandatory.bundle.MandatoryPageActivity;
import com.ralrenor.utec.activities.mandatory.bundle.MandatoryPageResponseHandler;
import com.ralrenor.utec.activities.mandatory.components.StageUpdateListener;
import com.ralrenor.utec.activities.mandatory.components.StageViewHolder;
import com.ralrenor.utec.activities.mandatory.helper.MandatoryData;
import com.ralrenor.utec.activities.mandatory.api.model.BundleData;
import com.ralrenor.utec.activities.mandatory.api.model.Payload;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.activities.site_centric.api.models.Site;
import com.ralrenor.utec.activities.site_centric.api.models.SiteDetails;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A bundle's mandatory details: the form that the server's reply asks for lists its rows above
 * Continue, which stays in the window; with the site's stage in and the plan named, Continue on a
 * free service asks for the vendors of the site's pincode.
 */
@RunWith(DeviceTestRunner.class)
public class MandatoryPageActivityTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aNamedPlanContinuesToTheVendors() throws Exception {
        fillAndContinue();
    }

    /**
     * Runs the identical flow, including the touch on Continue, at 360 by 640 dp, a smaller screen
     * than the 411 by 891 dp case above.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aNamedPlanContinuesToTheVendorsOnASmallPhone() throws Exception {
        fillAndContinue();
    }

    @Test
    public void anEmptyMandatoryPlinthAreaKeepsContinueDisabledUntilItIsTyped() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        SharedPreferencesHelper.getOrCreateInstance(app).preferences.edit().putString("userId", "42").putString("userName", "")
                .putString("phoneNumber", "9876543210").commit();
        SiteDetails details = new SiteDetails(null, null, "1200", null, null, null, null, "Home", null, null, null, null, null);
        SelectSiteActivity.selectedSite = new Site("Pune", null, null, null, null, null, null, null, 12.9, 77.6,
                411001L, details, 7L, "MG Road", null, null, "Maharashtra", "4", false);
        MandatoryPageActivity activity = Robolectric.buildActivity(MandatoryPageActivity.class,
                new Intent(app, MandatoryPageActivity.class).putExtra("serviceID", 14)).setup().get();
        // The reply names two required rows, planName and plinthArea, and its status is set to
        // success after construction.
        MandatoryPageResponse reply = new MandatoryPageResponse(new Payload(Arrays.asList(
                new BundleData(null, true, null, null, null, null, "planName"),
                new BundleData(null, true, null, null, null, null, "plinthArea")), null, null, null, null, null), 200);
        reply.setStatus("success");
        new MandatoryPageResponseHandler(activity).onResponse(reply);
        // Jackson is told to skip unknown fields, so this one-field payload, which marks the
        // service free, still maps onto the full statistics response.
        activity.onServiceStatisticsFetched(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"payload\":{\"serviceCostType\":\"free\"}}", GetUserServiceStatisticsResponse.class));
        // Idling runs the posted layout and bind work, so the rows exist before findViewById looks
        // them up.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = activity.findViewById(R.id.mainRecycleView);
        View cont = activity.findViewById(R.id.continue_button);
        EditText name = rows.findViewById(R.id.name_val);
        touch(name);
        name.setText("Ravi's home");
        // Only bound rows have views, so the list is scrolled to the PLOT position and idled
        // before the plinth field is looked up; with only the name typed, Continue stays off.
        rows.scrollToPosition(MandatoryData.PLOT.getValue());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cont.isEnabled());

        EditText plinth = rows.findViewById(R.id.plinth_area);
        touch(plinth);
        // Typing 100 fills the last missing value, and the next idle turns Continue on.
        plinth.setText("100");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cont.isEnabled());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void answeringTheConstructionQuestionLastEnablesContinue() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        SharedPreferencesHelper.getOrCreateInstance(app).preferences.edit().putString("userId", "42").putString("userName", "")
                .putString("phoneNumber", "9876543210").commit();
        SiteDetails details = new SiteDetails(null, null, null, null, null, null, null, "Home", null, null, null, null, null);
        SelectSiteActivity.selectedSite = new Site("Pune", null, null, null, null, null, null, null, 12.9, 77.6,
                411001L, details, 7L, "MG Road", null, null, "Maharashtra", "4", false);
        MandatoryPageActivity activity = Robolectric.buildActivity(MandatoryPageActivity.class,
                new Intent(app, MandatoryPageActivity.class).putExtra("serviceID", 14)).setup().get();
        // Here the second required row is isFreshConstruction, a yes-or-no choice rather than a
        // text field.
        MandatoryPageResponse reply = new MandatoryPageResponse(new Payload(Arrays.asList(
                new BundleData(null, true, null, null, null, null, "planName"),
                new BundleData(null, true, null, null, null, null, "isFreshConstruction")), null, null, null, null, null), 200);
        reply.setStatus("success");
        new MandatoryPageResponseHandler(activity).onResponse(reply);
        activity.onServiceStatisticsFetched(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"payload\":{\"serviceCostType\":\"free\"}}", GetUserServiceStatisticsResponse.class));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = activity.findViewById(R.id.mainRecycleView);
        View cont = activity.findViewById(R.id.continue_button);
        EditText name = rows.findViewById(R.id.name_val);
        touch(name);
        name.setText("Ravi's home");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cont.isEnabled());

        // Touching the yes option answers the question; no scroll is done first, because the
        // option is already among the bound rows.
        touch(rows.findViewById(R.id.yes_new_construction));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cont.isEnabled());
    }

    /**
     * Shared by both screen-size tests. The stage row is filled from a stages reply and the plan
     * name is typed before Continue turns on. Pressing Continue must then queue exactly one
     * vendor-listing request that carries the site's pincode and the service id.
     */
    private static void fillAndContinue() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        SharedPreferencesHelper.getOrCreateInstance(app).preferences.edit().putString("userId", "42").putString("userName", "")
                .putString("phoneNumber", "9876543210").commit();
        SiteDetails details = new SiteDetails(null, null, null, null, null, null, null, "Home", null, null, null, null, null);
        // The pincode 411001 given here and service 14 from the intent are the values the vendor
        // request body must echo.
        SelectSiteActivity.selectedSite = new Site("Pune", null, null, null, null, null, null, null, 12.9, 77.6,
                411001L, details, 7L, "MG Road", null, null, "Maharashtra", "4", false);
        MandatoryPageActivity activity = Robolectric.buildActivity(MandatoryPageActivity.class,
                new Intent(app, MandatoryPageActivity.class).putExtra("serviceID", 14)).setup().get();

        MandatoryPageResponse reply = new MandatoryPageResponse(new Payload(Arrays.asList(
                new BundleData(null, true, null, null, null, null, "planName"),
                new BundleData(null, true, null, null, null, null, "stageOfConstruction")), null, null, null, null, null), 200);
        reply.setStatus("success");
        new MandatoryPageResponseHandler(activity).onResponse(reply);
        activity.onServiceStatisticsFetched(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"payload\":{\"serviceCostType\":\"free\"}}", GetUserServiceStatisticsResponse.class));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = activity.findViewById(R.id.mainRecycleView);
        // The stage row is scrolled into view so that its view holder exists for the listener to
        // write into.
        rows.scrollToPosition(MandatoryData.STAGE.getValue());
        shadowOf(Looper.getMainLooper()).idle();
        // The listener is fed a stages reply as if the network had answered. It has one stage
        // flagged isSelected 1, which fills the stage row directly.
        new StageUpdateListener((StageViewHolder) rows.findViewHolderForAdapterPosition(MandatoryData.STAGE.getValue()))
                .onResponse(HomeBuildingStagesProfileActivityTest.stages("{\"status\":\"success\",\"result\":{\"epicStageDetails\":["
                        + "{\"epicId\":1,\"epicName\":\"Planning\",\"stageName\":\"Home Planning\",\"stageNameTranslated\":\"Home planning\","
                        + "\"stageImage\":\"a\",\"isSelected\":1}]}}"));
        // Scrolling back to row 0 binds the name row, which is looked up next.
        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();

        View cont = activity.findViewById(R.id.continue_button);
        // With the stage set but no name, Continue is still off.
        assertFalse(cont.isEnabled());
        EditText name = rows.findViewById(R.id.name_val);
        touch(name);
        name.setText("Ravi's home");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cont.isEnabled());

        touch(cont);
        List<JSONObject> asked = new ArrayList<>();
        // cancelAll with a filter visits every request still in the queue. The filter always
        // returns false, so nothing is cancelled; it only collects the JSON bodies of
        // vendor-listing requests.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().endsWith("/payments/v1/vendor-listing")) {
                try {
                    asked.add(new JSONObject(new String(((Request<?>) request).getBody(), StandardCharsets.UTF_8)));
                } catch (Exception e) {
                    // A body that does not parse as JSON fails the test instead of being skipped.
                    throw new AssertionError(e);
                }
            }
            return false;
        });
        // Exactly one vendor request is expected; a duplicate would make the count 2.
        assertEquals(1, asked.size());
        assertEquals("411001", asked.get(0).getJSONObject("location").getString("pincode"));
        assertEquals(14, asked.get(0).getInt("serviceTypeId"));
    }
}
