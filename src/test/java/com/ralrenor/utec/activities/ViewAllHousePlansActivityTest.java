/*
 * Robolectric tests that open ViewAllHousePlansActivity with its plans and plot areas passed as
 * intent extras, with no active network, and check the rows, filter chips, plan tap, gallery
 * filter round trip and reloads it produces. Each test starts from helper singletons rebuilt
 * against the test application, so stored area and room selections begin empty. The tests read and
 * set package-visible activity fields (displayList, appliedFilters, page, isLoading,
 * filterAdapter) directly. Replies that would come from the server are fed by hand through
 * ViewAllHousePlansResponseListener.onResponse, and results from the gallery filter through
 * receiveResult, so the order is always: open, act, deliver the answer, assert.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.HomePlanFilterAdapter;
import com.ralrenor.utec.adapters.ViewAllHousePlanAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.uiHelpers.DesignLibraryHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.models.AreaFilter;
import com.ralrenor.utec.models.IdAndName;
import com.ralrenor.utec.models.MinMaxValue;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.PlansResponse;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The full house-plans list, offline: the rows from its extras, the filter chips and result, a plan's tap. */
@RunWith(DeviceTestRunner.class)
public class ViewAllHousePlansActivityTest {

    private Application app;

    @Before
    public void offline() {
        // Clearing the static instances makes the getOrCreate and initialize calls build new
        // helpers bound to this test's application instead of reusing ones that still hold another
        // test's selections; DesignLibraryHelper holds the rooms, floors, advanced and area
        // choices the chips are built from.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        DesignLibraryHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        // Preferences are created before any activity, so the activity and the tests read the same
        // SharedPreferencesHelper.
        SharedPreferencesHelper.getOrCreateInstance(app);
        BaseApplication.cleverTapApi.setOffline(true);
        // A null active network makes the activity see no connection; the only test that checks an
        // outgoing request switches its own application online.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Opens the list with plans p1..pN (one recommended) and the given plot areas, as the plans home does. */
    private ViewAllHousePlansActivity open(int plans, MinMaxValue... areas) {
        return open(plans(plans), areas);
    }

    private static ArrayList<HousePlanList> plans(int plans) {
        ArrayList<HousePlanList> list = new ArrayList<>();
        // Numbering starts at 1, so plans(3) gives titles Plan 1 to Plan 3, unique ids u1 to u3
        // and resource paths r1 to r3; the tap test relies on the second plan carrying r2 and u2.
        for (int i = 1; i <= plans; i++) {
            HousePlanList plan = new HousePlanList();
            plan.setTitle("Plan " + i);
            plan.setUniqueId("u" + i);
            plan.setResourcePath("r" + i);
            plan.setNumberOfRooms(2);
            plan.setNumberOfFloors(1);
            list.add(plan);
        }
        return list;
    }

    private ViewAllHousePlansActivity open(ArrayList<HousePlanList> list, MinMaxValue... areas) {
        // recommendedCount 1 puts only the first plan under the recommended heading and the rest
        // under the other-plans heading; with no areas the AreaFilter wraps an empty list.
        Intent intent = new Intent(app, ViewAllHousePlansActivity.class)
                .putParcelableArrayListExtra("houseList", list)
                .putExtra("recommendedCount", 1)
                .putExtra("PLOT_AREA", new AreaFilter(new ArrayList<>(Arrays.asList(areas))))
                .putExtra("area_from_response", true);
        // setup() runs the activity through create, start and resume; idling the main looper then
        // runs any posted work, so rows and chips exist before the test reads them.
        ViewAllHousePlansActivity activity = Robolectric.buildActivity(ViewAllHousePlansActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Heading rows are also HousePlanList entries with a title, so the returned list mixes heading
     * text and plan titles in display order.
     */
    private static List<String> rows(ViewAllHousePlansActivity activity) {
        List<String> rows = new ArrayList<>();
        for (HousePlanList row : activity.displayList) {
            rows.add(row.getTitle());
        }
        return rows;
    }

    private static List<String> chipTypes(ViewAllHousePlansActivity activity) {
        List<String> types = new ArrayList<>();
        // Chips are compared by type string, such as area500to749 for a range box or areaManual
        // for an area typed by hand, because chip names depend on string resources.
        for (IdAndName chip : activity.appliedFilters) {
            types.add(chip.getType());
        }
        return types;
    }

    /** Fault guarded: opened from vaastu, the plans request (and the next page's) went out without the vaastu filter. */
    @Test
    public void openedFromVaastuAsksForVaastuPlansOnEveryPage() throws Exception {
        // Requests sent from this application stay queued rather than answered, so advancedSent
        // can read the request body back.
        Application online = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(online, true);
        ViewAllHousePlansActivity activity = Robolectric.buildActivity(ViewAllHousePlansActivity.class,
                new Intent(online, ViewAllHousePlansActivity.class).putExtra("fromVaastu", true)
                        .putParcelableArrayListExtra("houseList", plans(2))).setup().get();
        assertEquals("vaastu", advancedSent());
        // Setting page to 2 before loadPlans stands for fetching the next page, and that request
        // must still carry the vaastu filter.
        activity.page = 2;
        activity.loadPlans();
        assertEquals("vaastu", advancedSent());
    }

    /** The advanced filter of the latest plans request queued. */
    private static String advancedSent() throws Exception {
        // queued returns the latest request made to that URL; its body is JSON whose filter object
        // holds the advanced value, and optString turns a missing key into a failed comparison
        // instead of an exception.
        Request<?> sent = VRVisitSummaryActivityNewTest.queued("https://dm.buildportal.example/v1/plans/getHomeDesigns");
        return new JSONObject(new String(sent.getBody(), StandardCharsets.UTF_8)).getJSONObject("filter").optString("advanced");
    }

    /** Scrolls the list to the position, lays it out, and returns the holder bound there. */
    private static RecyclerView.ViewHolder holderAt(RecyclerView view, int position) {
        // scrollToPosition alone only records the target; measuring and laying out at a fixed 1080
        // by 1920 size makes the RecyclerView bind children around it, otherwise
        // findViewHolderForAdapterPosition returns null.
        view.scrollToPosition(position);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void showsThePassedPlansUnderTheirHeadingsAndATapOpensThePlanDetail() {
        // With 3 plans and one recommended, the list is: recommended heading, Plan 1, other-plans
        // heading, Plan 2, Plan 3, which gives the 5 adapter items checked below.
        ViewAllHousePlansActivity activity = open(3, new MinMaxValue(500, 749));
        assertEquals(Arrays.asList(app.getString(R.string.recommended_plans_for_you), "Plan 1",
                app.getString(R.string.other_plans), "Plan 2", "Plan 3"), rows(activity));
        assertEquals(5, activity.plansRecyclerView.getAdapter().getItemCount());
        assertEquals(Arrays.asList("area500to749"), chipTypes(activity));
        // The chip name joins min and max with an en dash and adds the square-feet unit string, so
        // 500 and 749 read "500 – 749" followed by that unit.
        assertEquals("500 – 749 " + app.getString(R.string.dl_sqft), activity.appliedFilters.get(0).getName());

        ((ViewAllHousePlanAdapter.HousePlanViewHolder) holderAt(activity.plansRecyclerView, 3)).contentLayout.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VisualizationDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r2", next.getStringExtra("resourcePath"));
        assertEquals("u2", next.getStringExtra("uniqueId"));
    }

    /** Scrolled down a long list (past the 20 cards kept aside), the last plan has no budget and its recycled card shows no price. */
    @Test
    public void planWithoutBudgetShowsNoPriceOnARecycledCard() {
        // Of 60 plans, the first 59 get a 40 to 60 budget and only the 60th has none; with the two
        // headings, Plan 1 sits at position 1 and Plan 60 at position 61.
        ArrayList<HousePlanList> list = plans(60);
        for (HousePlanList plan : list.subList(0, 59)) {
            plan.setBudgetMin(40L);
            plan.setBudgetMax(60L);
        }
        ViewAllHousePlansActivity activity = open(list, new MinMaxValue(500, 749));
        assertEquals("40 - 60", ((ViewAllHousePlanAdapter.HousePlanViewHolder) holderAt(activity.plansRecyclerView, 1)).priceView.getText().toString());
        // Jumping through positions 11, 21, 31, 41 and 51 pushes earlier cards off screen so their
        // holders are recycled; the holder bound at 61 can then be one that last showed "40 - 60",
        // and its price must be cleared, not left over.
        for (int position = 11; position < 61; position += 10) {
            holderAt(activity.plansRecyclerView, position);
        }
        ViewAllHousePlanAdapter.HousePlanViewHolder last = (ViewAllHousePlanAdapter.HousePlanViewHolder) holderAt(activity.plansRecyclerView, 61);
        assertEquals("Plan 60", last.titleView.getText().toString());
        assertEquals("", last.priceView.getText().toString());
    }

    /** Filters opens the gallery filter for result 10; an applied result reloads and the new page replaces the list. */
    @Test
    public void appliedFilterResultReplacesTheListWithTheNarrowedPlans() throws Exception {
        ViewAllHousePlansActivity activity = open(3, new MinMaxValue(500, 749));
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getOrCreateInstance(app);
        // Both a range box flag and a typed minimum are stored first, so the result can be checked
        // to clear the first and keep the second.
        prefs.setArea500To749("1");
        prefs.setMinArea("1800");

        activity.filtersText.performClick();
        ShadowActivity.IntentForResult filter = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GalleryFilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        assertEquals(10, filter.requestCode);
        // Reading with a default of true means false only passes when the activity really put the
        // extra as false.
        assertFalse(filter.intent.getBooleanExtra("areaEnteredManually", true));

        // The result says the area was entered by hand, which clears the range box preference
        // while the typed minimum of 1800 stays.
        shadowOf(activity).receiveResult(filter.intent, Activity.RESULT_OK, new Intent().putExtra("areaEnteredManually", true));
        // The old rows are dropped at once, before the reload's answer arrives.
        assertTrue(activity.displayList.isEmpty());
        assertNull(prefs.getArea500To749());
        assertEquals("1800", prefs.getMinArea());

        // A reply page of two plans, parsed the same way as a server answer and handed straight to
        // the response listener.
        PlansResponse page = new ObjectMapper().readValue("{\"status\":\"success\",\"payload\":{\"s3BasePath\":\"B/\","
                + "\"response\":[{\"_id\":\"n1\",\"title\":\"New 1\",\"numberOfFloors\":\"G+1\",\"numberOfRooms\":2},"
                + "{\"_id\":\"n2\",\"title\":\"New 2\",\"numberOfFloors\":\"G\",\"numberOfRooms\":3}]}}", PlansResponse.class);
        new ViewAllHousePlansResponseListener(activity, null, null, 0, new ArrayList<>(), null).onResponse(page);
        // The reply replaces the list rather than adding to it, and its first plan again goes
        // under the recommended heading.
        assertEquals(Arrays.asList(app.getString(R.string.recommended_plans_for_you), "New 1",
                app.getString(R.string.other_plans), "New 2"), rows(activity));
        // Loading is reset once the reply is handled, so further pages can be asked for.
        assertFalse(activity.isLoading);
    }

    /** Filters opens the gallery filter, whose area boxes each read their range. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void galleryFilterAreaBoxesReadTheirRanges() {
        // The qualifiers give a full phone-sized screen so the filter's area boxes are laid out
        // and isShown reports true.
        ViewAllHousePlansActivity activity = open(1, new MinMaxValue(500, 749));
        touch(activity.filtersText);
        GalleryFilterActivity filter = Robolectric.buildActivity(GalleryFilterActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // cb0 is the first range box and cb6000 the last, whose upper bound reads 99999.
        TextView first = filter.findViewById(R.id.cb0);
        TextView last = filter.findViewById(R.id.cb6000);
        assertTrue(first.isShown());
        assertEquals("0 – 499 " + app.getString(R.string.dl_sqft), first.getText().toString());
        assertEquals("6000 – 99999 " + app.getString(R.string.dl_sqft), last.getText().toString());
    }

    /** Touches Filters on the list and builds the gallery filter it starts, its area tab showing. */
    private static GalleryFilterActivity openFilter(ViewAllHousePlansActivity activity) {
        touch(activity.filtersText);
        GalleryFilterActivity filter = Robolectric.buildActivity(GalleryFilterActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return filter;
    }

    /** A plot area entered by hand shows in the filter's area fields and is still applied (the area tab emptied it). */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void manualPlotAreaSurvivesTheFilterAreaTabAndIsApplied() {
        ViewAllHousePlansActivity activity = open(2, new MinMaxValue(1800, 2200));
        // Marking the area as typed by hand makes the filter fill the minimum and maximum fields
        // from the 1800 to 2200 plot area instead of checking a range box.
        activity.areaEnteredManually = true;
        GalleryFilterActivity filter = openFilter(activity);
        assertEquals("1800", ((TextView) filter.findViewById(R.id.etMinArea)).getText().toString());
        // Apply stores the typed minimum and maximum in preferences and returns RESULT_OK.
        touch(filter.findViewById(R.id.btnApply));
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getOrCreateInstance(app);
        assertEquals("1800", prefs.getMinArea());
        assertEquals("2200", prefs.getMaxArea());
        // The filter's own result intent is passed back, so the chip rebuilt from it is areaManual
        // rather than a range chip.
        shadowOf(activity).receiveResult(filter.getIntent(), Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        assertEquals(Arrays.asList("areaManual"), chipTypes(activity));
    }

    /** Area text that is not a number (letters, or too long for a long) neither crashes nor stops a range box from checking. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void nonNumericAreaTextNeitherCrashesNorBlocksTheRangeBoxes() {
        // Opened with no plot areas, so only what is typed below decides the range.
        GalleryFilterActivity filter = openFilter(open(1));
        TextView min = filter.findViewById(R.id.etMinArea);
        TextView max = filter.findViewById(R.id.etMaxArea);
        // Twenty digits exceed the largest long, and 12ab and 12a are not numbers; each must fail
        // to parse without an exception.
        min.setText("99999999999999999999");
        max.setText("12ab");
        min.setText("12a");
        List<MinMaxValue> areas = DesignLibraryHelper.getInstance().getArea().getPlotAreas();
        assertEquals(1, areas.size());
        // A side that will not parse is kept as -1, the value these tests treat as that side
        // having no bound.
        assertEquals(-1L, areas.get(0).getMin());
        assertEquals(-1L, areas.get(0).getMax());
        // Checking the 500 box replaces the single typed range rather than adding a second, so the
        // list stays at one range with min 500.
        touch(filter.findViewById(R.id.cb500));
        assertTrue(((CompoundButton) filter.findViewById(R.id.cb500)).isChecked());
        areas = DesignLibraryHelper.getInstance().getArea().getPlotAreas();
        assertEquals(1, areas.size());
        assertEquals(500L, areas.get(0).getMin());
    }

    /** Emptying the maximum area field takes its number off the range being applied; the minimum stays. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void anEmptiedMaximumAreaNoLongerBoundsTheRange() {
        GalleryFilterActivity filter = openFilter(open(1));
        TextView max = filter.findViewById(R.id.etMaxArea);
        ((TextView) filter.findViewById(R.id.etMinArea)).setText("800");
        // Typing 900 and then clearing it checks that the maximum goes back to -1, not to the last
        // number typed, while 800 stays as the minimum.
        max.setText("900");
        max.setText("");
        List<MinMaxValue> areas = DesignLibraryHelper.getInstance().getArea().getPlotAreas();
        assertEquals(1, areas.size());
        assertEquals(800L, areas.get(0).getMin());
        assertEquals(-1L, areas.get(0).getMax());
    }

    /** Each chip's cross clears just its own selection (a manual area by the number in its name) and reloads from page 1. */
    @Test
    public void chipCrossClearsOnlyItsOwnFilter() {
        // Rooms, floors and advanced are set in the helper before opening, so the chips come from
        // both the helper and the PLOT_AREA extra.
        DesignLibraryHelper helper = DesignLibraryHelper.initialize(app);
        helper.setNumberOfRooms(3);
        helper.setNumberOfFloors(2);
        helper.setAdvanced("rent");
        ViewAllHousePlansActivity activity = open(2, new MinMaxValue(500, 749), new MinMaxValue(1800, 2200));
        // Area chips come first in extra order (500 to 749 matches a range box, 1800 to 2200 does
        // not and becomes areaManual), then rooms, floors and advanced.
        assertEquals(Arrays.asList("area500to749", "areaManual", "numberOfRooms", "numberOfFloors", "advanced"),
                chipTypes(activity));
        assertEquals("3 " + app.getString(R.string.hd_rooms), activity.appliedFilters.get(2).getName());
        // Page 3 is set so the reset to page 1 after a cross is visible.
        activity.page = 3;

        tapCross(activity, "areaManual");
        // Removing the manual chip removes only the 1800 to 2200 range, leaving the 500 to 749
        // range.
        assertEquals(1, helper.getArea().getPlotAreas().size());
        assertEquals(500L, helper.getArea().getPlotAreas().get(0).getMin());
        assertEquals(1, activity.page);
        tapCross(activity, "numberOfRooms");
        tapCross(activity, "numberOfFloors");
        // Rooms clear to 0 but floors clear to -1, so each field has its own unset value.
        assertEquals(0L, helper.getNumberOfRooms());
        assertEquals(-1L, helper.getNumberOfFloors());
        assertEquals("rent", helper.getAdvanced());
        assertEquals(Arrays.asList("area500to749", "advanced"), chipTypes(activity));
    }

    /** Binds the chip of the type through the filter adapter (each chip row fills the screen) and taps its cross. */
    private static void tapCross(ViewAllHousePlansActivity activity, String type) {
        // The chip's index in appliedFilters is its adapter position.
        int position = chipTypes(activity).indexOf(type);
        HomePlanFilterAdapter adapter = activity.filterAdapter;
        // A holder is created and bound by hand, without laying out the chip list, so any chip can
        // be tapped; each chip row fills the screen, so a laid-out list would bind only the first.
        RecyclerView.ViewHolder chip = adapter.createViewHolder(activity.filtersRecyclerView, 0);
        adapter.bindViewHolder(chip, position);
        ((HomePlanFilterAdapter.ViewHolder) chip).crossImageView.performClick();
    }

    /** The list's "no plans" message waits under a full list; a filtered reply with no plans shows it in the list's place. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void noPlansMessageShowsOnlyForAReplyWithoutPlans() throws Exception {
        // The same check runs at two screen sizes.
        noPlansMessage();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void noPlansMessageShowsOnlyForAReplyWithoutPlansOnASmallPhone() throws Exception {
        // Repeats the check on a smaller screen, where less of the list fits above the message.
        noPlansMessage();
    }

    private void noPlansMessage() throws Exception {
        ViewAllHousePlansActivity activity = open(3, new MinMaxValue(500, 749));
        // Under a full list the message exists but is not shown.
        assertFalse(activity.emptyMessage.isShown());
        touch(activity.filtersText);
        ShadowActivity.IntentForResult filter = shadowOf(activity).getNextStartedActivityForResult();
        // The applied result clears the list, and the empty reply that follows must show the
        // message in its place.
        shadowOf(activity).receiveResult(filter.intent, Activity.RESULT_OK, new Intent().putExtra("areaEnteredManually", true));
        new ViewAllHousePlansResponseListener(activity, null, null, 0, new ArrayList<>(), null).onResponse(new ObjectMapper()
                .readValue("{\"status\":\"success\",\"payload\":{\"s3BasePath\":\"B/\",\"response\":[]}}", PlansResponse.class));
        // Idling runs the posted visibility changes before isShown is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.emptyMessage.isShown());
        assertEquals(app.getString(R.string.hd_no_result_found), activity.emptyMessage.getText().toString());
    }
}
