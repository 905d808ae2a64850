/*
 * Drives the material and store search screen end to end with its request queue stopped, so
 * requests stay queued and can be inspected instead of being sent. Search bodies are read back
 * from the queue, and server replies are fed by hand into a MaterialFetchListener built around the
 * activity's own listener. The RecyclerView is then laid out so its rows exist, and their text and
 * click results are checked. The shared MaterialHelper instance is cleared before each test.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.volley.Request;
import com.ralrenor.utec.adapters.MaterialAdapter;
import com.ralrenor.utec.helpers.uiHelpers.MaterialFetchListener;
import com.ralrenor.utec.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetMaterialSearchResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Material and store search: the submitted term sent, two product filters pressed and sent with
 * it, the stores of the reply listed, and a tap on one opening its details.
 */
@RunWith(DeviceTestRunner.class)
public class MaterialSearchActivityTest {

    private Application app;

    @Before
    public void stoppedQueue() {
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        // The screen is marked online so a submitted search is queued rather than refused.
        ExpenseTrackerActivityTest.setOnline(app, true);
        MaterialHelper.instance = null;
    }

    /**
     * Returns the body of the newest queued request whose URL contains "/search". It throws
     * IndexOutOfBoundsException if none is queued.
     */
    private static String lastSearchBody() throws Exception {
        List<Request<?>> found = new ArrayList<>();
        // The predicate always returns false, so cancelAll cancels nothing; it is used only to
        // visit every queued request.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().contains("/search")) {
                found.add(request);
            }
            return false;
        });
        // Sorting by Volley's sequence number puts the most recently added request last, so the
        // earlier plain-term search is not mistaken for the filtered one.
        found.sort((a, b) -> Integer.compare(a.getSequence(), b.getSequence()));
        return new String(found.get(found.size() - 1).getBody(), StandardCharsets.UTF_8);
    }

    @Test
    public void termAndFiltersAreSentAndTheStoresOfTheReplyAreListedAndOpen() throws Exception {
        MaterialSearchActivity activity = Robolectric.buildActivity(MaterialSearchActivity.class).setup().get();
        // The second argument submits the query, which is what queues the first search.
        activity.searchView.setQuery("cement", true);
        String body = lastSearchBody();
        assertTrue(body, body.contains("searchAllFields") && body.contains("cement"));

        activity.steelButton.performClick();
        activity.paintsButton.performClick();
        // Advances the main looper clock by 600 ms, so any work the two presses posted with a
        // delay has run before the body is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Pressing specific products must leave the catch-all button unchecked.
        assertEquals(false, activity.allButton.isChecked());
        body = lastSearchBody();
        // The filtered search must still carry the earlier term "cement" along with both products.
        assertTrue(body, body.contains("products") && body.contains("Steel") && body.contains("Paints") && body.contains("cement"));

        JSONObject result = new JSONObject().put("totalRows", 2).put("data", new JSONArray()
                .put(new JSONObject().put("id", "m1").put("name", "Sri Steel Traders").put("resourcePath", "/stores/sri"))
                .put(new JSONObject().put("id", "m2").put("name", "Colour House Paints").put("resourcePath", "/stores/colour")));
        // With the queue stopped no reply arrives, so the parsed reply is handed to a new
        // MaterialFetchListener wrapping the activity's listener, as the network path would.
        new MaterialFetchListener(activity.materialHelper, true, activity.materialFetchListener).onResponse(NetworkManager.parseRestResponse(
                new JSONObject().put("status", "success").put("result", result).toString(), GetMaterialSearchResponse.class));
        // Runs the UI work posted by the listener before visibility and rows are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.materialRecyclerView.getVisibility());
        // Measuring and laying out forces the RecyclerView to bind its rows; without it
        // findViewHolderForAdapterPosition returns null.
        activity.materialRecyclerView.measure(0, 0);
        activity.materialRecyclerView.layout(0, 0, 1080, 1920);
        assertEquals(2, activity.materialAdapter.getItemCount());
        MaterialAdapter.MaterialSearchViewHolder second = (MaterialAdapter.MaterialSearchViewHolder)
                activity.materialRecyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Colour House Paints", second.materialName.getText().toString());

        second.itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaterialSearchDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row at adapter position 1 (the second store) is passed on as POSITION 1, together
        // with the search flag set to 1.
        assertEquals(1, details.getIntExtra("POSITION", -1));
        assertEquals(1, details.getIntExtra("MATERIAL_SEARCH_FLAG", -1));
    }

    @Test
    public void aStoreOpeningAtTwelvePmIsListedWithItsHours() throws Exception {
        MaterialSearchActivity activity = Robolectric.buildActivity(MaterialSearchActivity.class).setup().get();
        JSONArray openings = new JSONArray();
        JSONArray closings = new JSONArray();
        // Every day of the week gets the same hours, so the expected text holds whichever weekday
        // the test runs on.
        for (int day = 0; day < 7; day++) {
            openings.put("12:00 PM");
            closings.put("21:00");
        }
        JSONObject result = new JSONObject().put("totalRows", 1).put("data", new JSONArray()
                .put(new JSONObject().put("id", "m1").put("name", "Sri Steel Traders").put("resourcePath", "/stores/sri")
                        .put("openingTime", openings).put("closingTime", closings)));
        new MaterialFetchListener(activity.materialHelper, true, activity.materialFetchListener).onResponse(NetworkManager.parseRestResponse(
                new JSONObject().put("status", "success").put("result", result).toString(), GetMaterialSearchResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        activity.materialRecyclerView.measure(0, 0);
        activity.materialRecyclerView.layout(0, 0, 1080, 1920);

        MaterialAdapter.MaterialSearchViewHolder store = (MaterialAdapter.MaterialSearchViewHolder)
                activity.materialRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Sri Steel Traders", store.materialName.getText().toString());
        // The timing line has to be shown, not only filled in.
        assertEquals(View.VISIBLE, store.timing.getVisibility());
        assertEquals("12:00 PM - 9:00 PM", store.timing.getText().toString());
    }
}
