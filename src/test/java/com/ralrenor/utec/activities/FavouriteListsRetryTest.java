/*
 * Covers the favourite plans, videos, materials and stores screens, mostly at two screen sizes.
 * Most tests build a screen offline through offlineAt, then use retry to check that the message
 * and Retry show. Retry then goes online, touches Retry, and requires exactly one queued request.
 * A success reply fed straight to the screen's listener must then hide Retry, or show the empty
 * text for an empty list. Qualifiers are set before the fresh app is made and the screen is built,
 * because each screen is laid out and shows its offline state at build time.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.listenerOf;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.queued;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.FavouritePlansResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMaterialDealersResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetUBSStoresResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UnfavouriteMaterialDealersResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The favourite plans, videos and materials: a failed load shows its message and Retry, whose touch
 * loads the list again; once the list has rows (or, for the materials, none), Retry doesn't show; an
 * empty list says so.
 */
@RunWith(DeviceTestRunner.class)
public class FavouriteListsRetryTest {

    @Test
    public void plansRetryAndShowTheirRows() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            // Built offline, so the screen opens on its failure message and Retry.
            Application app = offlineAt(size);
            FavouriteDesignLibraryActivity plans = Robolectric.buildActivity(FavouriteDesignLibraryActivity.class).setup().get();
            retry(app, plans, size);
            // One plan row arrives under payload.response.
            new FavouritePlansPageResponseListener(plans).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"payload\":{\"response\":[{\"title\":\"Villa\",\"area\":1200}]}}",
                    FavouritePlansResponse.class));
            // Once the list has a row, neither Retry nor the message shows.
            assertFalse(size, plans.findViewById(R.id.retry_button).isShown() || plans.findViewById(R.id.display_text).isShown());
        }
    }

    @Test
    public void videosRetryAndShowTheirRows() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            Application app = offlineAt(size);
            FavouriteVideosActivity videos = Robolectric.buildActivity(FavouriteVideosActivity.class).setup().get();
            retry(app, videos, size);
            // The videos listener takes GetUBSStoresResponse, so the reply is parsed into that
            // class.
            new FavouriteVideosResponseListener(videos).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"result\":[{\"id\":7,\"title\":\"Plastering\"}]}", GetUBSStoresResponse.class));
            assertFalse(size, videos.findViewById(R.id.retry_button).isShown() || videos.findViewById(R.id.display_text).isShown());
        }
    }

    /** An empty reply says the list is empty, rather than leaving a blank page that looks like loading. */
    @Test
    public void anEmptyListSaysSo() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            // No offlineAt here, so Retry is not checked; only the empty reply's text is.
            freshAppWithStoppedQueue();
            FavouriteVideosActivity videos = Robolectric.buildActivity(FavouriteVideosActivity.class).setup().get();
            new FavouriteVideosResponseListener(videos).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"result\":[]}", GetUBSStoresResponse.class));
            // SeenWords.seen gives the text the view shows.
            assertEquals(size, "No saved videos yet", SeenWords.seen(videos.findViewById(R.id.empty_view)));
        }
    }

    /** The materials' Retry recreates the screen; an empty list says so and offers the search, not Retry. */
    @Test
    public void materialsRetryAndOfferTheSearchWhenEmpty() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            Application app = offlineAt(size);
            // The controller is kept, because Retry recreates the screen and the current instance
            // is fetched again afterwards.
            ActivityController<FavouriteMaterialActivity> screen = Robolectric.buildActivity(FavouriteMaterialActivity.class).setup();
            retry(app, screen.get(), size);
            // Read after retry, so the listener below talks to the screen now showing.
            FavouriteMaterialActivity materials = screen.get();
            new MaterialDealersResponseListener(materials).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"result\":[]}", GetMaterialDealersResponse.class));
            assertFalse(size, materials.findViewById(R.id.retry_button).isShown());
            // The empty text is the first child of the empty view.
            assertEquals(size, "No saved materials yet", SeenWords.seen(((ViewGroup) materials.findViewById(R.id.empty_view)).getChildAt(0)));
            assertEquals(size, "Find materials", SeenWords.seen(materials.findViewById(R.id.start_button)));
            // The empty list's start button opens the material search map.
            HomeBuildingStagesProfileActivityTest.touch(materials.findViewById(R.id.start_button));
            assertEquals(size, MaterialSearchListMapsActivity.class.getName(),
                    shadowOf(materials).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Two materials removed one after the other: each reply drops its own row, so the second empties the list and says so. */
    @Test
    public void removingTheLastTwoMaterialsEmptiesTheList() throws Exception {
        setOnline(freshAppWithStoppedQueue(), true);
        FavouriteMaterialActivity materials = Robolectric.buildActivity(FavouriteMaterialActivity.class).setup().get();
        // Two materials, so each removal reply can be checked against its own row.
        new MaterialDealersResponseListener(materials).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":["
                + "{\"id\":1,\"type\":\"material\",\"title\":\"Cement depot\",\"resourcePath\":\"/materials/1\"},"
                + "{\"id\":2,\"type\":\"material\",\"title\":\"Steel yard\",\"resourcePath\":\"/materials/2\"}]}",
                GetMaterialDealersResponse.class));
        // Lets posted work and delays up to one second run, so the rows are laid out before they
        // are touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeBuildingStagesProfileActivityTest.touch(materials.recyclerView.getChildAt(0).findViewById(R.id.imgFav));
        Request<?> first = queued("https://services.example/userProfileService/removeFavourite");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first row is still shown because its reply has not come yet, so index 1 is the
        // second material.
        HomeBuildingStagesProfileActivityTest.touch(materials.recyclerView.getChildAt(1).findViewById(R.id.imgFav));
        Request<?> second = queued("https://services.example/userProfileService/removeFavourite");

        // The replies come in the order the removals were sent. Each drops its own row, so only
        // after the second is the list empty.
        listenerOf(first).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\"}", UnfavouriteMaterialDealersResponse.class));
        listenerOf(second).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\"}", UnfavouriteMaterialDealersResponse.class));
        assertEquals("No saved materials yet", SeenWords.seen(((ViewGroup) materials.findViewById(R.id.empty_view)).getChildAt(0)));
    }

    /** The stores' screen loads nothing: it waits on its loading state, without Retry or Start. */
    @Test
    public void storesShowNeitherRetryNorStart() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            // Built without a fresh app or offlineAt; the test only checks that neither button
            // shows.
            FavouriteUBSStoreActivity stores = Robolectric.buildActivity(FavouriteUBSStoreActivity.class).setup().get();
            assertFalse(size, stores.findViewById(R.id.retry_button).isShown() || stores.findViewById(R.id.start_button).isShown());
        }
    }

    /**
     * Qualifiers come first, so the app and the screen built after them use that size.
     */
    private static Application offlineAt(String size) {
        RuntimeEnvironment.setQualifiers(size);
        Application app = freshAppWithStoppedQueue();
        setOnline(app, false);
        return app;
    }

    /** Offline, the message and Retry show; online again, a touch on Retry asks for the list. */
    private static void retry(Application app, Activity screen, String size) {
        View retry = screen.findViewById(R.id.retry_button);
        // Offline, the message and Retry both show.
        assertTrue(size, retry.isShown() && screen.findViewById(R.id.display_text).isShown());
        setOnline(app, true);
        HomeBuildingStagesProfileActivityTest.touch(retry);
        List<Request<?>> asked = new ArrayList<>();
        // add always returns true, so "&& false" makes the filter record every request and cancel
        // none. The whole queue is counted, so it must hold exactly one request, the one the Retry
        // touch sent.
        NetworkManager.instance.requestQueue.cancelAll(request -> asked.add(request) && false);
        assertEquals(size, 1, asked.size());
    }
}
