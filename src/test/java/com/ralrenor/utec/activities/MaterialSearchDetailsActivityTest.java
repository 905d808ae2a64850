/*
 * Opens the store details screen from a Material model passed in the intent. It checks the details
 * request that is queued, the address and open mark built from a hand-fed reply, and the list
 * position handed back when the user presses back. A second test opens and shuts the share sheet
 * at two screen sizes. The request queue is stopped and the app marked online before each test, so
 * requests wait in the queue to be inspected.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.Material;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMaterialDetailsResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A store from the material search list: its details request, the address joined from the reply,
 * the open/closed mark from today's hours, and back handing the list position to the list; its
 * share sheet.
 */
@RunWith(DeviceTestRunner.class)
public class MaterialSearchDetailsActivityTest {

    private Application app;

    @Before
    public void stoppedQueue() {
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
    }

    @Test
    public void storeDetailsShowAddressAndOpenHoursAndBackReturnsThePosition() throws Exception {
        Material store = new Material();
        store.setName("Sri Cement Traders");
        store.setMaterialProviderType("Dealer");
        store.setResourcePath("/stores/sri-cement");
        // Open round the clock every day, so the mark doesn't hang on the hour the test runs.
        store.setOpeningTime(new ArrayList<>(Collections.nCopies(7, "0")));
        // Seven entries run from "0" to "23:59", one per weekday, so today's entry always spans
        // the current hour.
        store.setClosingTime(new ArrayList<>(Collections.nCopies(7, "23:59")));
        // POSITION 2 is what back must hand back unchanged to the list screen.
        Intent start = new Intent(app, MaterialSearchDetailsActivity.class).putExtra("MATERIAL", store).putExtra("POSITION", 2);
        MaterialSearchDetailsActivity activity = Robolectric.buildActivity(MaterialSearchDetailsActivity.class, start).setup().get();
        assertEquals("Sri Cement Traders", activity.dealerNameView.getText().toString());
        assertEquals("Dealer", activity.dealerView.getText().toString());
        List<Request<?>> details = new ArrayList<>();
        // The predicate returns false, so nothing is cancelled; it only collects queued requests
        // whose URL carries this store's resource path as a query field.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().contains("resourcePath=") && request.getUrl().contains("sri-cement")) {
                details.add(request);
            }
            return false;
        });
        // Exactly one details request is expected; a duplicate fetch would fail here.
        assertEquals(1, details.size());

        // The reply's pin is a JSON number, and it must still appear as plain digits in the joined
        // address.
        JSONObject result = new JSONObject().put("name", "Sri Cement Traders").put("address", "12 Main Rd")
                .put("city", "Pune").put("pin", 411001).put("isFavourite", false)
                .put("products", new JSONArray(Arrays.asList("Cement", "Steel")))
                .put("carouselImages", new JSONArray().put("https://img.example/store.jpg"));
        // The reply is given straight to the listener the activity would register, since the
        // stopped queue never answers.
        new MaterialDetailsResponseListener(activity).onResponse(NetworkManager.parseRestResponse(
                new JSONObject().put("status", "success").put("result", result).toString(), GetMaterialDetailsResponse.class));
        // Address, city and pin are joined in that order with ", ": "12 Main Rd", "Pune" and
        // 411001 give "12 Main Rd, Pune, 411001".
        assertEquals("12 Main Rd, Pune, 411001", activity.addressView.getText().toString());
        // Today's hours run from "0" to "23:59", so the mark must read as open whatever the clock
        // says.
        assertEquals(app.getString(R.string.mp_open), activity.availabilityView.getText().toString());

        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent carries back the same POSITION the screen was started with.
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("POSITION", -1));
    }

    /**
     * The share button opens the share sheet with its Team and Share rows, which don't show before; a touch on the
     * sheet's arrow shuts it (the open sheet covers the page's foot).
     */
    @Test
    public void shareOpensTheSheetAndItsArrowShutsIt() {
        // Both a tall and a short phone are checked, because the open sheet covers the foot of the
        // page and its layout may differ with height.
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            // Qualifiers are set before each activity is built, so each build uses that screen
            // size.
            RuntimeEnvironment.setQualifiers(size);
            Material store = new Material();
            store.setName("Sri Cement Traders");
            store.setResourcePath("/stores/sri-cement");
            MaterialSearchDetailsActivity activity = Robolectric.buildActivity(MaterialSearchDetailsActivity.class,
                    new Intent(app, MaterialSearchDetailsActivity.class).putExtra("MATERIAL", store)).setup().get();
            View team = activity.findViewById(R.id.team_relative);
            View share = activity.findViewById(R.id.share_relative);
            // isShown is false if the view or any ancestor is hidden, so this checks that the
            // sheet itself is closed, not just its rows.
            assertFalse(size, team.isShown() || share.isShown());
            // The touch helper shared with HomeBuildingStagesProfileActivityTest is used for the
            // sheet's controls.
            touch(activity.findViewById(R.id.share_button));
            assertTrue(size, team.isShown() && share.isShown());
            touch(activity.findViewById(R.id.collapse_form_view));
            assertFalse(size, team.isShown() || share.isShown());
        }
    }
}
