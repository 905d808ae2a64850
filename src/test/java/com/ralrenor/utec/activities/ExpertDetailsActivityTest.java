/*
 * Drives the expert details screen and the expert content search screen against a request queue
 * that never sends. Each test reads what a screen queued, then hands a built reply straight to the
 * listener the screen would have used. The queued helper finds requests by a URL fragment without
 * removing them, so one test can look up several requests in turn. Each test depends on the fresh
 * online app made before it. Tests that loop over two screen sizes set the qualifiers before
 * building the screen, and the recent-search test also remakes the app for each size.
 * ExpertSearchHelper.instance is set to null before each search screen is built, so no static
 * helper from an earlier test carries over.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.ExpertSearchHelper;
import com.ralrenor.utec.helpers.uiHelpers.SearchHistoryListener;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.responseObjects.GetExpertDetailResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetSearchHistoryResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetSearchResponse;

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
 * An expert's page as the search list opens it: the details request, the reply shown, the
 * favourite tap sent and kept, and the review screen opened for this expert; and the search
 * screen's sections, each filled from its own category's reply.
 */
@RunWith(DeviceTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ExpertDetailsActivityTest {

    /**
     * The fresh application made before each test; intents are built against it.
     */
    private Application app;

    @Before
    public void stoppedQueue() {
        // Every test starts from a new app whose request queue holds requests without sending
        // them, so each request can be found and answered by hand.
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        // Online, so the screens' requests go into the queue that the tests search.
        ExpenseTrackerActivityTest.setOnline(app, true);
    }

    /**
     * Walks the live queue through cancelAll with a filter that only records. Matches come back in
     * the order the queue visits them. With no match the list is empty, and a caller's get(0) then
     * throws.
     */
    private static List<Request<?>> queued(String urlPart) {
        List<Request<?>> found = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().contains(urlPart)) {
                found.add(request);
            }
            // Answering false cancels nothing, so the same request can be found again later.
            return false;
        });
        return found;
    }

    @Test
    public void detailsReplyIsShownFavouriteIsSentAndReviewOpens() throws Exception {
        Expert expert = new Expert();
        expert.setName("Asha Builders and Engineers");
        expert.setCategory("engineer");
        expert.setResourcePath("/experts/asha");
        Intent start = new Intent(app, ExpertDetailsActivity.class).putExtra("EXPERT", expert);
        // setup() runs the screen through create, start and resume, so the details request is
        // already queued when the asserts run.
        ExpertDetailsActivity activity = Robolectric.buildActivity(ExpertDetailsActivity.class, start).setup().get();
        assertEquals("Asha Builders and Engineers", activity.nameText.getText().toString());
        // The bottom name keeps the first 15 characters and adds "..". The 27-character name
        // becomes its first 15 characters (up to and including the single "a") followed by two
        // dots.
        assertEquals("Asha Builders a..", activity.bottomNameText.getText().toString());
        // The expert's resource path travels as a query parameter of the details request.
        assertTrue(queued("/expertDetails").get(0).getUrl().contains("resourcePath="));

        // isFavourite starts false, so the later favourite reply is what turns it true.
        JSONObject result = new JSONObject().put("name", "Asha Builders and Engineers").put("address", "12 MG Road")
                .put("education", "B.E. Civil").put("website", "asha.example").put("phone", "9999999999")
                .put("isFavourite", false).put("projectType", new JSONArray().put("Villa").put("Duplex"));
        // The listener is called directly, as the queue would call it on success.
        new ExpertDetailResponseListener(activity).onResponse(NetworkManager.parseRestResponse(
                new JSONObject().put("status", "success").put("result", result).toString(), GetExpertDetailResponse.class));
        assertEquals("12 MG Road", activity.addressText.getText().toString());
        assertEquals("B.E. Civil", activity.educationText.getText().toString());
        // A website and a phone in the reply make both the website text and the contact button
        // visible.
        assertEquals(View.VISIBLE, activity.websiteText.getVisibility());
        assertEquals("asha.example", activity.websiteText.getText().toString());
        assertEquals(View.VISIBLE, activity.contactButton.getVisibility());
        assertFalse(activity.isFavourite);

        activity.favouriteButton.performClick();
        // The favourite request's JSON body takes its path and type from the Expert extra, not
        // from the details reply.
        Request<?> favourite = queued("/addFavourite").get(0);
        JSONObject body = new JSONObject(new String(favourite.getBody(), StandardCharsets.UTF_8));
        assertEquals("/experts/asha", body.getString("favouriteResourcePath"));
        assertEquals("engineer", body.getString("favouriteType"));
        // The success reply to the favourite request is what the following assert expects to set
        // isFavourite.
        new ExpertFavouriteResponseListener(activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\"}", RestResponse.class));
        assertTrue(activity.isFavourite);

        activity.addReviewButton.performClick();
        // The review screen is started for a result and carries the same Expert, checked by its
        // resource path.
        Intent review = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ReviewsActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("/experts/asha", ((Expert) review.getSerializableExtra("expertObject")).getResourcePath());
    }

    /**
     * The share button opens the share sheet with its Team and Share rows, which don't show before; a touch on the
     * sheet's arrow shuts it (the open sheet covers the page's foot).
     */
    @Test
    public void shareOpensTheSheetAndItsArrowShutsIt() {
        // Qualifiers are set before the screen is built, so its layout inflates at that size. The
        // size string is each assert's message, so a failure names the size.
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            Expert expert = new Expert();
            expert.setName("Asha Builders");
            expert.setResourcePath("/experts/asha");
            ExpertDetailsActivity activity = Robolectric.buildActivity(ExpertDetailsActivity.class,
                    new Intent(app, ExpertDetailsActivity.class).putExtra("EXPERT", expert)).setup().get();
            View team = activity.findViewById(R.id.team_relative);
            View share = activity.findViewById(R.id.share_relative);
            // Before the share tap, neither row of the sheet is on screen.
            assertFalse(size, team.isShown() || share.isShown());
            touch(activity.findViewById(R.id.share_button));
            assertTrue(size, team.isShown() && share.isShown());
            // The sheet's arrow shuts it, hiding both rows again.
            touch(activity.findViewById(R.id.collapse_form_view));
            assertFalse(size, team.isShown() || share.isShown());
        }
    }

    @Test
    public void eachCategoryReplyFillsItsOwnSectionAndOpensThatExpert() throws Exception {
        // Set to null so the search screen starts without a helper left by an earlier test.
        ExpertSearchHelper.instance = null;
        ExpertContentSearchActivity search = Robolectric.buildActivity(ExpertContentSearchActivity.class).setup().get();
        // Submitting the query queues one search per category, which gives the three requests
        // counted below.
        search.searchView.setQuery("villa", true);
        List<Request<?>> sent = queued("ms-api.example/searchService/search");
        assertEquals(3, sent.size());
        for (Request<?> request : sent) {
            // The category is the first value of the first query entry in the request body.
            String category = new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8)).getJSONArray("query")
                    .getJSONObject(0).getJSONArray("value").getString(0);
            // Each reply holds one row named after its category, and the architect reply gets a
            // second row. The architect adapter's count of 2 therefore proves that each reply
            // filled its own section.
            JSONArray data = new JSONArray().put(new JSONObject().put("id", 1).put("name", category + " 1"));
            if (category.equals("architect")) {
                data.put(new JSONObject().put("id", 2).put("name", "architect 2"));
            }
            // listenerOf gives the success listener stored in the request, so the reply reaches
            // the screen as if it came from the network.
            VRVisitSummaryActivityNewTest.listenerOf(request).onResponse(NetworkManager.parseRestResponse(new JSONObject()
                    .put("status", "success").put("result", new JSONObject().put("data", data)).toString(), GetSearchResponse.class));
        }
        // Runs the work posted to the main thread, so the sections are filled before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, search.architectWrapper.getVisibility());
        assertEquals(2, search.architectAdapter.getItemCount());
        assertEquals("engineer 1", search.expertSearchHelper.getEngineerSearchResult().get(0).getName());
        assertEquals("contractor 1", search.expertSearchHelper.getContractorSearchResult().get(0).getName());

        // Touching the first architect row starts the details screen with that row's Expert.
        touch(search.architectRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals("architect 1", ((Expert) details.getSerializableExtra("EXPERT")).getName());
    }

    /** The type toggles stay when a search hides the result sections: after two types, the third. */
    @Test
    public void thirdTypeToggleStaysAfterASearch() {
        // Set to null so the toggles start unchecked, free of an earlier test's helper.
        ExpertSearchHelper.instance = null;
        ExpertContentSearchActivity search = Robolectric.buildActivity(ExpertContentSearchActivity.class).setup().get();
        touch(search.architectButton);
        touch(search.engineerButton);
        search.searchView.setQuery("villa", true);
        // The third toggle is touched after the search has hidden the sections, and it must still
        // check.
        touch(search.contractorButton);
        assertTrue(search.contractorButton.isChecked());
    }

    /**
     * At 411x891 and 360x640 dp a recent search shows in its panel at open; a touch on it searches
     * it again, and the row hides with its panel as the results take its whole place.
     */
    @Test
    public void aTouchedRecentSearchHidesWithItsPanel() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            // Remade for each size, so the second pass gets a new app and queue.
            stoppedQueue();
            ExpertSearchHelper.instance = null;
            ExpertContentSearchActivity search = Robolectric.buildActivity(ExpertContentSearchActivity.class).setup().get();
            // One history entry is fed directly, typed architect with value villa. That type is
            // why the architect toggle ends up checked after the touch.
            new SearchHistoryListener(search.expertSearchHelper, search.initialFetchListener, true).onResponse(
                    NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":["
                            + "{\"value\":\"villa\",\"type\":\"architect\"}]}", GetSearchHistoryResponse.class));
            shadowOf(Looper.getMainLooper()).idle();
            View recent = search.initialRecyclerView.getChildAt(0);
            // Position and height are taken before the touch, because the results must take
            // exactly this space afterwards.
            int[] recentAt = new int[2];
            search.recentSuggest.getLocationInWindow(recentAt);
            int recentHeight = search.recentSuggest.getHeight();
            touch(recent);
            assertEquals(size, "villa", search.searchView.getQuery().toString());
            assertTrue(size, search.architectButton.isChecked() && search.scrollViewVertical.isShown());
            assertFalse(size, recent.isShown());
            // the results take the recent list's whole place, down to the window's end
            int[] resultsAt = new int[2];
            search.scrollViewVertical.getLocationInWindow(resultsAt);
            // Same top and same height as the recent list, and top plus height equals the root
            // view's height, so the results reach the bottom of the window.
            assertEquals(size, recentAt[1], resultsAt[1]);
            assertEquals(size, recentHeight, search.scrollViewVertical.getHeight());
            assertEquals(size, search.scrollViewVertical.getRootView().getHeight(), resultsAt[1] + recentHeight);
        }
    }
}
