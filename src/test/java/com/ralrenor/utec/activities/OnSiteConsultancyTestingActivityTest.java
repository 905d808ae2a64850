/*
 * Drives the service-picking screen for a selected site. The bundle reply lists the on-site
 * services, the availability reply drops those not offered at the site's pincode, and the rows
 * left can be picked. Continue queues a pincode-wise check, whose JSON body is read back from the
 * queue. An empty reply to that check lets the screen start the booking form carrying the picked
 * services.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.construction_advisory.activity.HomeBundleResponseListener;
import com.ralrenor.utec.activities.construction_advisory.activity.OnSiteConsultancyNewActivity;
import com.ralrenor.utec.activities.construction_advisory.activity.OnSiteConsultancyTestingActivity;
import com.ralrenor.utec.activities.construction_advisory.activity.PinCodeResponseListener;
import com.ralrenor.utec.activities.construction_advisory.model.response.PinCodeWiseCAResponse;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.api.ServiceAvailabilityApiResponseListener;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utec.bundling.communicator.model.home.response.HomeBundleResponse;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.activities.site_centric.api.models.Site;
import com.ralrenor.utec.activities.site_centric.api.models.SiteDetails;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Booking on-site consultancy for the chosen site: the services offered there (the bundle list
 * crossed with their availability at the site's pincode), two of them picked, continue asks
 * whether they were raised already and, with none, goes on with both to the booking form.
 */
@RunWith(DeviceTestRunner.class)
public class OnSiteConsultancyTestingActivityTest {

    private Application app;

    /**
     * Runs before each test and again for each size in the location-prompt test. It resets the
     * bundle communicator's singleton so it is rebuilt for the new application, turns the network
     * on and selects a site. Both the replies and the request body depend on that site's pincode.
     */
    @Before
    public void stoppedQueue() {
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        BundleServicesCommunicator.instance = null;
        ExpenseTrackerActivityTest.setOnline(app, true);
        SiteDetails details = new SiteDetails(null, null, null, null, null, null, null, "My plot", null, null, null, null, null);
        // 411001L is the site value that the screen later sends as the string "411001".
        SelectSiteActivity.Companion.setSelectedSite(new Site("Pune", null, null, null, null, null, null, null, null, null, 411001L, details, 9L,
                "MG Road", null, null, "Maharashtra", "4", false));
    }

    /**
     * Builds one on-site service entry of the bundle reply. The description and icon come from the
     * arguments: service(11, "Soil testing") gives "Soil testing at the site" and "11.png".
     */
    private static JSONObject service(int id, String name) throws Exception {
        return new JSONObject().put("id", id).put("servicetranslatedName", name)
                .put("servicetranslatedDescription", name + " at the site").put("serviceIcon", id + ".png");
    }

    private static List<Request<?>> queued(String urlPart) {
        List<Request<?>> found = new ArrayList<>();
        // cancelAll visits every queued request with the predicate. Returning false cancels none,
        // so this only collects requests whose URL contains urlPart. It gives an empty list when
        // nothing matches, and then get(0) throws.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().contains(urlPart)) {
                found.add(request);
            }
            return false;
        });
        return found;
    }

    /** Scrolls the list to the position, lays it out, and returns the row shown there. */
    private static View rowAt(RecyclerView list, int position) {
        // After scrolling, the list needs an explicit measure and layout at a fixed 1080 by 1920.
        // Without it no holder is bound at that position, the lookup returns null and reading
        // itemView throws.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void twoAvailableServicesPickedGoOnToTheBookingForm() throws Exception {
        OnSiteConsultancyTestingActivity activity = Robolectric.buildActivity(OnSiteConsultancyTestingActivity.class).setup().get();
        // continueButton is read as a static field; with nothing picked it starts disabled.
        assertFalse(OnSiteConsultancyTestingActivity.continueButton.isEnabled());

        JSONArray onsite = new JSONArray().put(service(11, "Soil testing")).put(service(12, "Concrete testing"))
                .put(service(13, "Water testing"));
        String bundle = new JSONObject().put("status", "success").put("payload", new JSONObject()
                .put("baseImageUrl", "https://img.example").put("result", new JSONObject()
                        .put("constructionAdvisory", new JSONObject().put("onsiteConstruction", onsite)))).toString();
        // The listener gets the pincode as a string that matches the selected site.
        new HomeBundleResponseListener(activity, "411001").onResponse(NetworkManager.parseRestResponse(bundle, HomeBundleResponse.class));
        // Water testing isn't offered at this pincode.
        String availability = new JSONObject().put("status", "success").put("statusCode", 200).put("payload", new JSONArray()
                .put(new JSONObject().put("id", 11).put("isAvailable", 1).put("mcl_vehicle_id", 0))
                .put(new JSONObject().put("id", 12).put("isAvailable", 1).put("mcl_vehicle_id", 0))
                .put(new JSONObject().put("id", 13).put("isAvailable", 0).put("mcl_vehicle_id", 0))).toString();
        new ServiceAvailabilityApiResponseListener(activity, activity.loaderView).onResponse(NetworkManager.parseRestResponse(availability, ServiceResponse.class));
        // Runs what the replies posted to the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.recyclerView;
        // Three services are offered and one is unavailable, so 3 - 1 = 2 rows are left.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Soil testing", ((TextView) rowAt(list, 0).findViewById(R.id.title_tv)).getText().toString());
        // The click target is each row's parent_row view; once two rows are picked, continue turns
        // on.
        rowAt(list, 0).findViewById(R.id.parent_row).performClick();
        rowAt(list, 1).findViewById(R.id.parent_row).performClick();
        assertTrue(OnSiteConsultancyTestingActivity.continueButton.isEnabled());

        OnSiteConsultancyTestingActivity.continueButton.performClick();
        // The body is JSON with the pincode as a string and one srTypeId entry per picked service,
        // 2 here.
        JSONObject asked = new JSONObject(new String(queued("pincode-wise-construction-advisory-list").get(0).getBody(), StandardCharsets.UTF_8));
        assertEquals("411001", asked.getString("pincode"));
        assertEquals(2, asked.getJSONArray("srTypeId").length());

        // An empty payload means none of the picked services was raised already, so the screen
        // goes on to the form.
        new PinCodeResponseListener(activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"payload\":[]}", PinCodeWiseCAResponse.class));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnSiteConsultancyNewActivity.class.getName(), next.getComponent().getClassName());
        // Both picked services travel to the form as one parcelable list extra.
        assertEquals(2, next.getParcelableArrayListExtra("consultingService").size());
    }

    /**
     * The prompt to use the residential address reads "Update location" over its Yes and No; the
     * address line under the saved addresses reads no name of its own.
     */
    @Test
    public void theLocationPromptReadsUpdateLocation() throws Exception {
        // For each size, the qualifiers are set and setup is re-run, so the activity is built for
        // a fresh application under that configuration.
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            stoppedQueue();
            OnSiteConsultancyTestingActivity activity = Robolectric.buildActivity(OnSiteConsultancyTestingActivity.class).setup().get();
            // The size string is the assertion message, so a failure names the size it failed at.
            assertEquals(size, "Update location", SeenWords.seen(activity.findViewById(R.id.update_loc)));
            assertEquals(size, "Yes", SeenWords.seen(activity.findViewById(R.id.yes_residential_button)));
            assertEquals(size, "", ((TextView) activity.findViewById(R.id.residential_address_demo)).getText().toString());
        }
    }
}
