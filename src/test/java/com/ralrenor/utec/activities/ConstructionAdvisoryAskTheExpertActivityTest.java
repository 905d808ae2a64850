/*
 * Drives the ask-the-expert screen with Robolectric. A selected site and a service id go in at
 * start, and a category reply is handed straight to the activity. The test then ticks
 * sub-categories, picks a slot and places the request. The placed request is read back from the
 * shared Volley queue without being sent, and its JSON body is checked field by field. A second
 * test picks a date a year ahead in the date dialog at two screen sizes and checks the date the
 * activity keeps.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.activities.site_centric.api.models.Site;
import com.ralrenor.utec.api.modal.Catagory;
import com.ralrenor.utec.api.modal.ExpertCatrgoryResponse;
import com.ralrenor.utec.api.modal.Payload;
import com.ralrenor.utec.api.modal.SubCategory;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Ask the expert: for the selected site, the categories of the reply offered, two sub-categories
 * ticked, a slot tomorrow picked, and the request placed with them.
 */
@RunWith(DeviceTestRunner.class)
public class ConstructionAdvisoryAskTheExpertActivityTest {

    private Application app;

    /**
     * Runs before each test and is called again inside the size loop below, so every screen size
     * starts from a fresh application that is online.
     */
    @Before
    public void stoppedQueue() {
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
    }

    /**
     * Builds a sub-category whose two name fields share the given name and whose key comes from
     * the id: sub(12, "Columns") gets the key "key_12".
     */
    private static SubCategory sub(int id, String name) {
        return new SubCategory(id, name, name, "key_" + id);
    }

    @Test
    public void tickedSubCategoriesAndSlotArePlacedAsTheRequest() throws Exception {
        // Set before the activity is built; the 411045 asserted on the request body at the end is
        // this site's pincode.
        SelectSiteActivity.Companion.setSelectedSite(new Gson().fromJson("{\"pincode\":411045,\"siteId\":9,"
                + "\"latitude\":18.5,\"longitude\":73.8,\"city\":\"Pune\",\"streetAddress\":\"Baner Road\","
                + "\"siteDetails\":{\"siteName\":\"Baner plot\"}}", Site.class));
        // The serviceID extra of 5 is what the body's serviceTypeId must echo.
        Intent start = new Intent(app, ConstructionAdvisoryAskTheExpertActivity.class).putExtra("serviceID", 5);
        ConstructionAdvisoryAskTheExpertActivity activity =
                Robolectric.buildActivity(ConstructionAdvisoryAskTheExpertActivity.class, start).setup().get();
        // The three sub-categories sit at drop-down positions 0, 1 and 2. The loop below ticks 1
        // and 2, so Columns and Slab are expected and Foundation is not.
        List<Catagory> categories = new ArrayList<>();
        categories.add(new Catagory("Structure", "structure", "Structure", 1,
                List.of(sub(11, "Foundation"), sub(12, "Columns"), sub(13, "Slab"))));
        // Passed straight to the activity's load callback, so no category request has to be
        // answered.
        activity.onExpertCategoriesLoaded(new ExpertCatrgoryResponse(new Payload(1, 1, categories, 0), 200));

        SpinnerAdapter subCategories = activity.languageSpinner.getAdapter();
        // getDropDownView needs a parent ViewGroup to inflate against, and a throwaway ListView
        // serves as one because no drop-down is open.
        ListView list = new ListView(activity);
        for (int position : new int[]{1, 2}) {
            subCategories.getDropDownView(position, null, list).findViewById(R.id.layout_parent).performClick();
        }
        activity.tomorrowToggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition only finds holders of laid-out rows. The recycler is
        // therefore measured with unspecified specs and laid out at 1080x1920 px. Without this the
        // lookup returns null and the next line throws.
        activity.slotsRecycler.measure(0, 0);
        activity.slotsRecycler.layout(0, 0, 1080, 1920);
        View firstSlot = activity.slotsRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.nine_to_ten_thirty);
        firstSlot.performClick();
        // Checked once both sub-categories and a slot are chosen, before the click that places the
        // request.
        assertTrue(activity.placeRequestText.isEnabled());
        activity.placeRequestText.performClick();

        List<Request<?>> sent = new ArrayList<>();
        // Volley's cancelAll visits every queued request and cancels only those for which the
        // filter returns true. Returning false makes it a read-only scan that gathers the
        // create-service-request calls.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().contains("/create-service-request")) {
                sent.add(request);
            }
            return false;
        });
        // get(0) throws and fails the test if no matching request was queued; the body bytes are
        // decoded as UTF-8 JSON.
        JSONObject body = new JSONObject(new String(sent.get(0).getBody(), StandardCharsets.UTF_8));
        assertEquals("Structure", body.getString("categoryName"));
        // Compared as the array's exact string, so both the names and their order must match.
        assertEquals("[\"Columns\",\"Slab\"]", body.getJSONArray("subCategory").toString());
        assertEquals(activity.selectedTime, body.getString("timeForScheduledCall"));
        // Keeps the previous check from passing with both values empty.
        assertTrue(body.getString("timeForScheduledCall").length() > 0);
        assertEquals(411045L, body.getLong("pincode"));
        assertEquals(5L, body.getLong("serviceTypeId"));
    }

    /** At 411x891 and 360x640 dp today's day and month picked a year ahead stay the request's date; today does not replace them. */
    @Test
    public void todaysDayAYearAheadIsKeptAsThePickedDate() throws Exception {
        // setQualifiers changes the configuration only for activities built after it, so each pass
        // builds its own activity at that size.
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            stoppedQueue();
            SelectSiteActivity.Companion.setSelectedSite(new Gson().fromJson("{\"pincode\":411045,\"siteId\":9,"
                    + "\"latitude\":18.5,\"longitude\":73.8,\"city\":\"Pune\",\"streetAddress\":\"Baner Road\","
                    + "\"siteDetails\":{\"siteName\":\"Baner plot\"}}", Site.class));
            Intent start = new Intent(app, ConstructionAdvisoryAskTheExpertActivity.class).putExtra("serviceID", 5);
            // visible() attaches the window so that touch events reach the views.
            ConstructionAdvisoryAskTheExpertActivity activity =
                    Robolectric.buildActivity(ConstructionAdvisoryAskTheExpertActivity.class, start).setup().visible().get();
            // Today moved one year on, keeping its day and month. Its fields feed the picker, and
            // its formatted form is the expected date.
            Calendar ahead = Calendar.getInstance();
            ahead.add(Calendar.YEAR, 1);
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.ll_calender));
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker and Calendar both count months from 0, so Calendar.MONTH passes through
            // unchanged.
            picker.updateDate(ahead.get(Calendar.YEAR), ahead.get(Calendar.MONTH), ahead.get(Calendar.DAY_OF_MONTH));
            // The positive button fires the dialog's date-set callback, and the idle runs any work
            // it posted before selectedDate is read.
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The size string is the failure message, naming which screen size failed.
            assertEquals(size, new SimpleDateFormat("yyyy-MM-dd").format(ahead.getTime()), activity.selectedDate);
        }
    }
}
