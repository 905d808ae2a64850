/*
 * Drives the regulatory-info screens under Robolectric with the app online and its request queue
 * stopped: documents, construction, address, permission landing and its location sheet. Requests
 * are read back from the queue, and replies are fed by hand to the listeners. The @Before method
 * resets the two regulatory singletons and sets a plot with pincode 560001 in
 * RegulatoryInfoHelper; several tests read that plot back as the current address. queuedUrls
 * checks which pincode a queued request carried. The longest test walks from the Solutions tab of
 * MainActivity through the permission flow to the documents of a newly chosen pincode.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.toast;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.home_page.api.model.ServiceBundlesResponse;
import com.ralrenor.utec.activities.home_page.fragment.SolutionsFragment;
import com.ralrenor.utec.activities.home_page.fragment.SolutionsResponseHandler;
import com.ralrenor.utec.fragments.PermissionInfoConstructionDocumentsFragment;
import com.ralrenor.utec.fragments.PermissionInfoDocumentsFragment;
import com.ralrenor.utec.communicators.RegulatoryServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.responseObjects.GetRecentLocationResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.PostServiceAvailablityResponse;
import com.ralrenor.utec.utils.BottomLocationChanged;
import com.ralrenor.utec.utils.GeocodeResponseListener;
import com.ralrenor.utec.utils.RecentLocationListener;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The documents of the construction rules for the plot's pin code: the request the app queues,
 * the documents and office from the answer with the newest update date, and a document's process.
 */
@RunWith(DeviceTestRunner.class)
public class RegulatoryInfoDocumentsActivityTest {

    /**
     * The application from freshAppWithStoppedQueue, shared by every screen a test builds.
     */
    private Application app;

    @Before
    public void online() {
        // Nulling both singletons lets initInstance create a new helper, so no plot or reply
        // survives from an earlier test.
        RegulatoryServiceCommunicator.instance = null;
        RegulatoryInfoHelper.instance = null;
        app = freshAppWithStoppedQueue();
        setOnline(app, true);
        Address plot = new Address();
        // Pincode 560001 is the value the construction request's URL is later expected to carry.
        plot.setPinCode(560001L);
        RegulatoryInfoHelper.initInstance(app).setPlotAddress(plot);
    }

    private static List<String> queuedUrls() {
        List<String> urls = new ArrayList<>();
        // The filter records each request's URL and returns false, so cancelAll visits every
        // queued request without cancelling any.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            urls.add(request.getUrl());
            return false;
        });
        return urls;
    }

    @Test
    public void constructionDocumentsShowTheNewestUpdateAndOpenTheirProcess() throws Exception {
        // The document name from resources is passed in as the "Document" extra and must come back
        // unchanged in the process intent.
        String document = app.getString(R.string.ri_construction_details_document);
        RegulatoryInfoDocumentsActivity activity = Robolectric.buildActivity(RegulatoryInfoDocumentsActivity.class,
                new Intent(app, RegulatoryInfoDocumentsActivity.class).putExtra("Document", document)).setup().get();
        // The request must target the construction-details endpoint and carry the plot's 560001.
        assertTrue(queuedUrls().stream().anyMatch(url ->
                url.startsWith("https://srt-api-live.example/regulatoryInfo/constructionDetails?") && url.contains("560001")));

        // Jackson's FAIL_ON_UNKNOWN_PROPERTIES is off, so JSON fields the model lacks are skipped.
        // The two documents carry different lastUpdated values, and there is one office.
        RegulatoryInfoResponse answer = new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"result\":{"
                        + "\"documents\":[{\"name\":\"Building plan approval\",\"lastUpdated\":\"2021-03-03\"},"
                        + "{\"name\":\"Commencement certificate\",\"lastUpdated\":\"2022-11-22\"}],"
                        + "\"offices\":[{\"name\":\"Ward office 12\",\"address\":\"MG Road\",\"workingHours\":\"10-5\","
                        + "\"latitude\":12.97,\"longitude\":77.59}]}}", RegulatoryInfoResponse.class);
        // The reply reaches the listener directly, never through the stopped queue.
        new RegulatoryConstructionDocumentResponseListener(activity).onResponse(answer);
        shadowOf(Looper.getMainLooper()).idle();
        // The label is followed by the later of the two documents' dates, written as day with
        // suffix, short month and year. The text comes from the newest date, not from the first
        // document.
        assertEquals(app.getString(R.string.ri_last_updated_on) + " 22nd Nov, 2022", activity.lastUpdatedText.getText().toString());
        assertEquals("Ward office 12", ((TextView) activity.officeDetailsView.findViewById(R.id.title)).getText().toString());
        // The other-offices view is shown once offices arrive.
        assertEquals(View.VISIBLE, activity.otherOffices.getVisibility());
        assertEquals(2, activity.documentsList.getAdapter().getItemCount());

        activity.documentsList.measure(0, 0);
        // A hand-made measure and layout at 1080x1920 makes the RecyclerView create its rows;
        // without it getChildAt(1) would return null.
        activity.documentsList.layout(0, 0, 1080, 1920);
        activity.documentsList.getChildAt(1).performClick();
        Intent process = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegulatoryInfoProcessActivity.class.getName(), process.getComponent().getClassName());
        // The second row's click sends process_id 1, matching its position.
        assertEquals(1, process.getIntExtra("process_id", -1));
        assertEquals(document, process.getStringExtra("Document"));
    }

    /** A reply whose documents carry no update date says nothing of when they were updated, not a 1970 date. */
    @Test
    public void plotRulesWithoutAnUpdateDateDontShowOne() throws Exception {
        // The construction screen opened with the plot-details document.
        RegulatoryInfoConstructionActivity activity = Robolectric.buildActivity(RegulatoryInfoConstructionActivity.class,
                new Intent(app, RegulatoryInfoConstructionActivity.class).putExtra("Document", app.getString(R.string.ri_plot_details_document)))
                .setup().get();
        // Its only document has no lastUpdated field.
        RegulatoryInfoResponse answer = new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"result\":{\"documents\":[{\"name\":\"Sale deed\"}],"
                        + "\"construction\":{\"far\":1.75,\"gcp\":60}}}", RegulatoryInfoResponse.class);
        new RegulatoryInfoResponseListener(activity).onResponse(answer);
        shadowOf(Looper.getMainLooper()).idle();
        // The text is the failure message, so a wrongly shown date appears in the report.
        assertFalse(activity.lastUpdatedText.getText().toString(), activity.lastUpdatedText.isShown());
    }

    /**
     * A first visit from the Permissions tile: nothing is chosen, so the landing screen asks for a
     * location; the one picked goes through the address screen and back to the permission screen,
     * whose replies bring the landing screen's documents of its pincode.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the location sheet's recent list fits on it
    public void firstVisitReachesTheDocumentsOfTheChosenPincode() throws Exception {
        // Drops the plot set in @Before, so the landing screen has no chosen location and asks for
        // one.
        RegulatoryInfoHelper.instance = null;
        // exp is one hour ahead in seconds: the current milliseconds divided by 1000, plus 3600.
        String claims = "{\"userId\":42,\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // The token joins a fixed first segment, the claims in URL-safe Base64 without line
        // wrapping, and a fixed last segment. It is stored as a Bearer Authorization header.
        AccountManagerHelper.getOrCreate(app).storeTokens(new JSONObject().put("headers", new JSONObject().put("Authorization",
                "Bearer e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP) + ".sig")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The nav view is reached through the static binding of MainActivity.
        touch(MainActivity.binding.navView.findViewById(R.id.navigation_solutions));
        // The Solutions fragment is the primary navigation fragment of the activity's own primary
        // navigation fragment.
        SolutionsFragment solutions = (SolutionsFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // One Legal category holding a single Permissions service makes the tile at position 0.
        new SolutionsResponseHandler(solutions).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"payload\":{\"result\":"
                + "[{\"service_category_translated_name\":\"Legal\",\"services\":[{\"service_request_id\":9,\"service_request_name\":\"Permissions\","
                + "\"service_translated_name\":\"Permissions\",\"sku_type\":\"Service\"}]}]}}", ServiceBundlesResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = solutions.requireView().findViewById(R.id.rvSubSolutions);
        touch(tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvServiceName));
        // From here, each screen is built from the intent the previous one started, one hop at a
        // time.
        PermissionActivity first = Robolectric.buildActivity(PermissionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        PermissionLandingActivity landing = Robolectric.buildActivity(PermissionLandingActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();

        touch(landing.updateAddressButton);
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // The recent-location reply lists one address with pincode 560038, which becomes the
        // chosen one.
        new RecentLocationListener(landing.bottomLocationChanged).onResponse(mapper.readValue("{\"status\":\"success\",\"result\":{\"homeAddress\":{},\"plotAddress\":{},\"recentAddress\":[{"
                        + "\"locality\":\"Indiranagar\",\"streetAddress\":\"12 MG Road\",\"city\":\"Bengaluru\",\"pincode\":560038,"
                        + "\"latitude\":12.97,\"longitude\":77.64}]}}", GetRecentLocationResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Picks the recent row and then confirms it with the update button.
        touch(landing.bottomLocationChanged.recentLocationRecycler.findViewById(R.id.location_details_layout));
        touch(landing.bottomLocationChanged.updateLocationButton);
        RegulatoryInfoAddressActivity address = Robolectric.buildActivity(RegulatoryInfoAddressActivity.class,
                shadowOf(landing).getNextStartedActivity()).setup().get();
        // Area and width are filled so the address screen's confirm moves on.
        address.plotAreaInput.setText("1200");
        address.plotWidthInput.setText("30");
        touch(address.confirmButton);

        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, shadowOf(address).getNextStartedActivity()).setup().get();
        // The permission screen queued a request for the new pincode, 560038.
        assertTrue(queuedUrls().stream().anyMatch(url -> url.contains("560038")));
        // One document has a date and one has none; the single office has only a name and
        // coordinates.
        RegulatoryInfoResponse answer = mapper.readValue("{\"status\":\"success\",\"result\":{\"documents\":[{\"name\":\"Sale deed\",\"lastUpdated\":\"2022-11-22\"},"
                        + "{\"name\":\"Khata\"}],\"offices\":[{\"name\":\"Sub-registrar\",\"latitude\":12.97,\"longitude\":77.64}]}}", RegulatoryInfoResponse.class);
        // The same answer serves both listeners of the permission screen, and the landing screen
        // is then built from the intent that screen started.
        new PermissionRegulatoryInfoListener(permission).onResponse(answer);
        new PermissionLandRecordListener(permission).onResponse(answer);
        landing = Robolectric.buildActivity(PermissionLandingActivity.class, shadowOf(permission).getNextStartedActivity()).setup().get();
        // The landing screen carries the pincode picked on the sheet, not the 560001 plot.
        assertEquals("560038", landing.pincode);
        // A service-available reply lets the landing screen put up its document tabs.
        new ServiceAvailabilityResponseListener(landing).onResponse(mapper.readValue(
                "{\"status\":\"success\",\"result\":{\"isServiceAvailable\":true}}", PostServiceAvailablityResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        PermissionInfoDocumentsFragment documents = (PermissionInfoDocumentsFragment) landing.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PermissionInfoDocumentsFragment).findFirst().get();
        // Both documents of the answer are listed.
        assertEquals(2, documents.documentsList.getAdapter().getItemCount());
        // the Plot tab says what its documents are for, not its string's name ("Plot content")
        assertEquals("The documents your plot needs, and the rules that apply to it",
                ((TextView) documents.getView().findViewById(R.id.text)).getText().toString());
    }

    /** The Construction tab of rules with offices but no documents list shows the nearest office (its NullPointerException left the landing without tabs). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void constructionTabWithOfficesButNoDocumentsShowsTheOffice() throws Exception {
        RegulatoryInfoHelper rules = RegulatoryInfoHelper.getInstance();
        // The plot from @Before becomes the current address.
        rules.setCurrentAddress(rules.getPlotAddress());
        // The construction details hold offices and no documents key at all.
        rules.setRegulatoryInfoConstruction(new ObjectMapper().readValue(
                "{\"offices\":[{\"name\":\"Ward office 12\",\"latitude\":12.97,\"longitude\":77.59}]}", RegulatoryInfoDetails.class));
        // Built without an intent; the helper's state supplies what the screen shows.
        PermissionLandingActivity landing = Robolectric.buildActivity(PermissionLandingActivity.class).setup().get();
        new ServiceAvailabilityResponseListener(landing).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"isServiceAvailable\":true}}", PostServiceAvailablityResponse.class));
        // All four tabs appear.
        assertEquals(4, landing.tabLayout.getTabCount());
        touch(landing.tabLayout.getTabAt(1).view);
        // Twenty steps of 50 ms give the scroll one second of looper time, and computeScroll moves
        // the pager on at each step.
        for (int frame = 0; frame < 20; frame++) { // the pager slides to the tab as frames draw it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            landing.viewPager.computeScroll();
        }
        PermissionInfoConstructionDocumentsFragment construction = (PermissionInfoConstructionDocumentsFragment) landing.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof PermissionInfoConstructionDocumentsFragment).findFirst().get();
        TextView office = construction.officeDetailsView.findViewById(R.id.title);
        assertTrue(office.isShown());
        assertEquals("Ward office 12", office.getText().toString());
        // With no documents key the list is empty, and no update date is shown.
        assertEquals(0, construction.documentsList.getAdapter().getItemCount());
        assertFalse(construction.lastUpdatedText.isShown());
    }

    /** A location picked without a pincode opens its details; confirming it asks for the pincode instead of moving on. */
    @Test
    public void anAddedLocationWithoutAPincodeAsksForOneOnConfirm() {
        Address picked = new Address();
        picked.setStreetAddress("12 MG Road");
        picked.setCity("Bengaluru");
        // The temp address has a street and a city but no pincode.
        RegulatoryInfoHelper.getInstance().setTempAddress(picked);
        RegulatoryInfoAddressActivity address = Robolectric.buildActivity(RegulatoryInfoAddressActivity.class,
                new Intent(app, RegulatoryInfoAddressActivity.class).putExtra("Document", app.getString(R.string.add_address))).setup().get();
        // Street and city are joined with a comma and a space.
        assertEquals("12 MG Road, Bengaluru", address.plotAddressText.getText().toString());
        address.plotAreaInput.setText("1200");
        address.plotWidthInput.setText("30");
        touch(address.confirmButton);
        assertEquals(app.getString(R.string.ri_error_message_no_pincode), toast());
        // No next screen is started while the pincode is missing.
        assertNull(shadowOf(address).getNextStartedActivity());
    }

    /** The landing screen's location sheet, opened by a touch on its update button for the plot already chosen. */
    private BottomLocationChanged openLocationSheet() {
        RegulatoryInfoHelper rules = RegulatoryInfoHelper.getInstance();
        // Uses the plot from @Before as the current address.
        rules.setCurrentAddress(rules.getPlotAddress());
        PermissionLandingActivity landing = Robolectric.buildActivity(PermissionLandingActivity.class).setup().get();
        // The sheet exists on the landing screen after the update button is touched.
        touch(landing.updateAddressButton);
        return landing.bottomLocationChanged;
    }

    /** A search that matched only the plot, shortened to match the home too, shows the home card as "Home" with the home address. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void searchMatchingBothSavedAddressesShowsTheHomeCardAsHome() throws Exception {
        BottomLocationChanged sheet = openLocationSheet();
        // Home is 560038 and plot is 560066, with no recent addresses.
        new RecentLocationListener(sheet).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":{"
                + "\"homeAddress\":{\"pincode\":560038,\"streetAddress\":\"12 MG Road\"},"
                + "\"plotAddress\":{\"pincode\":560066,\"streetAddress\":\"Plot 4, Whitefield\"},\"recentAddress\":[]}}",
                GetRecentLocationResponse.class));
        java.lang.reflect.Field places = BottomLocationChanged.class.getDeclaredField("placesQueue");
        places.setAccessible(true); // the typed query's place lookups stay here: their queue is stopped
        com.android.volley.RequestQueue stopped = com.android.volley.toolbox.Volley.newRequestQueue(app);
        stopped.stop();
        // set(null, …) works because placesQueue is a static field.
        places.set(null, stopped);
        // "56006" is a prefix of 560066 only, so the first card shows the plot.
        sheet.searchEditText.setText("56006"); // the plot's pincode only
        assertEquals("Plot", sheet.addressTypeText.getText().toString());
        // "5600" is a prefix of both pincodes, so the first card becomes the home.
        sheet.searchEditText.setText("5600"); // both pincodes
        assertEquals("Home", sheet.addressTypeText.getText().toString());
        // Each card reads pincode, comma, street, with no space between them.
        assertEquals("560038,12 MG Road", sheet.homeAddressText.getText().toString());
        assertEquals("560066,Plot 4, Whitefield", sheet.plotAddressText.getText().toString());
    }

    /** With both saved addresses shown, a touch on the plot card hands the plot address on, not the one stored before. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void thePlotCardAppliesThePlotAddress() throws Exception {
        BottomLocationChanged sheet = openLocationSheet();
        // The stored selection matches the home address, so a plot touch that kept it would fail
        // the checks below.
        SharedPreferencesHelper.getInstance().saveNewSelectedAddress("Indiranagar", "12 MG Road", 12.97, 77.64, "560038", "Bengaluru");
        new RecentLocationListener(sheet).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":{"
                + "\"homeAddress\":{\"pincode\":560038,\"streetAddress\":\"12 MG Road\",\"city\":\"Bengaluru\",\"latitude\":12.97,\"longitude\":77.64},"
                + "\"plotAddress\":{\"pincode\":560066,\"streetAddress\":\"Plot 4, Whitefield\",\"city\":\"Bengaluru\",\"latitude\":12.96,\"longitude\":77.75},"
                + "\"recentAddress\":[]}}", GetRecentLocationResponse.class));
        touch(sheet.plotCard);
        // The temp address now holds the plot's 560066 and street.
        assertEquals(Long.valueOf(560066L), RegulatoryInfoHelper.getInstance().getTempAddress().getPinCode());
        assertEquals("Plot 4, Whitefield", RegulatoryInfoHelper.getInstance().getTempAddress().getStreetAddress());
    }

    /** A picked place without a district saves no city (not the last place's), and an error reply disables the update button. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void placeDetailsSaveOnlyTheirOwnCityAndAnErrorDisablesTheUpdate() throws Exception {
        BottomLocationChanged sheet = openLocationSheet();
        // The first %s takes an optional district component with its trailing comma; the second
        // takes the postal code.
        String place = "{\"result\":{\"geometry\":{\"location\":{\"lat\":12.97,\"lng\":77.64}},\"formatted_address\":\"Indiranagar\","
                + "\"address_components\":[%s{\"long_name\":\"%s\",\"types\":[\"postal_code\"]}]}}";
        new GeocodeResponseListener(sheet, new StringBuilder(), "Indiranagar", "12 MG Road").onResponse(String.format(place,
                "{\"long_name\":\"Bengaluru\",\"types\":[\"administrative_area_level_2\"]},", "560038"));
        // With a district component present, its name is saved as the city.
        assertEquals("Bengaluru", SharedPreferencesHelper.getInstance().getNewSelectedAddress().city);
        new GeocodeResponseListener(sheet, new StringBuilder(), "Yelahanka", "3 Main Road").onResponse(String.format(place, "", "560064"));
        // With no district component, the saved city is an empty string, not the one from the call
        // before.
        assertEquals("", SharedPreferencesHelper.getInstance().getNewSelectedAddress().city);
        assertTrue(sheet.updateLocationButton.isEnabled());

        new GeocodeResponseListener(sheet, new StringBuilder(), "Hebbal", "1 Ring Road").onResponse("{\"status\":\"INVALID_REQUEST\"}");
        // A reply whose status is INVALID_REQUEST turns the update button off.
        assertFalse(sheet.updateLocationButton.isEnabled());
    }
}
