/*
 * Drives the house-plans home screen under Robolectric with no active network, checking its
 * no-internet toast, its view-all links and the plot-area dialog behind the gallery's view-all.
 * Before each test, offline() resets the preference and account singletons, builds preferences
 * again and clears the active network. The last test builds its own online application with
 * ExpenseTrackerActivityTest helpers instead. The gallery tests first feed a one-plan
 * PlansResponse straight to PlansHomeResponseListener, so the view-all has a list to send. They
 * then check the started intent with assertRange500To749. Tests that loop over two window sizes
 * reset state on each pass, because no @Before runs between passes.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.AreaFilter;
import com.ralrenor.utec.models.MinMaxValue;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.PlansResponse;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The house-plans home, offline: its view-all links and the gallery's plot-area route. */
@RunWith(DeviceTestRunner.class)
public class PlansHomeActivityTest {

    /**
     * The application from RuntimeEnvironment, taken again by offline() on each call; the tests
     * read strings and the saved area pick through it.
     */
    private Application app;

    @Before
    public void offline() {
        // Nulling both singletons drops preference and account state left by an earlier test, so
        // getOrCreateInstance below builds them on this application.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        // Creates the preferences singleton before any activity is built; the gallery test later
        // reads the saved area pick through this same helper.
        SharedPreferencesHelper.getOrCreateInstance(app);
        // A null active network leaves the device with no connection, which is why the first test
        // expects the no-internet toast right after setup.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void offlineTellsNoInternetAndViewAllArticlesOpensMainActivity() {
        // setup() runs the activity through create, start and resume in one call.
        PlansHomeActivity activity = Robolectric.buildActivity(PlansHomeActivity.class).setup().get();
        // Idles the main looper so work posted during setup, such as the toast, has run before the
        // toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The latest toast's view is cast to a TextView; its text must equal the
        // common_no_internet string.
        assertEquals(app.getString(R.string.common_no_internet),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // The quick-reads view-all must start MainActivity with typeViewAll "article",
        // confirm_flag "1" and selected_topics_name "Plans".
        activity.binding.includeQuickReads.viewAllArticles.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("article", next.getStringExtra("typeViewAll"));
        assertEquals("1", next.getStringExtra("confirm_flag"));
        assertEquals("Plans", next.getStringExtra("selected_topics_name"));
        // The home must also be finishing once it hands off to MainActivity.
        assertTrue(activity.isFinishing());
    }

    /** Gallery view-all asks for the plot area once (dialog), saves the pick, and reuses it next time. */
    @Test
    public void galleryViewAllAsksForAreaOnceThenUsesTheSavedRange() throws Exception {
        PlansHomeActivity activity = Robolectric.buildActivity(PlansHomeActivity.class).setup().get();
        // One plan with _id p1, which is the id assertRange500To749 expects in the houseList
        // extra.
        PlansResponse response = new ObjectMapper().readValue("{\"status\":\"success\",\"payload\":{\"s3BasePath\":\"B/\","
                + "\"response\":[{\"_id\":\"p1\",\"numberOfFloors\":\"G+1\",\"numberOfRooms\":2,\"title\":\"Plan 1\"}]}}", PlansResponse.class);
        // Given straight to the listener, so the gallery has plans even though the device is
        // offline.
        new PlansHomeResponseListener(activity).onResponse(response);

        // First tap: no area is saved yet, so a dialog must appear.
        activity.binding.viewAllGalleryText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Picks the 500 – 749 toggle with touch from HomeBuildingStagesProfileActivityTest.
        HomeBuildingStagesProfileActivityTest.touch(dialog.findViewById(R.id.tb500));
        // Apply must close the dialog, open the plans for 500 to 749 and save "1" as the
        // 500-to-749 preference.
        dialog.findViewById(R.id.tvApply).performClick();
        assertFalse(dialog.isShowing());
        assertRange500To749(shadowOf(activity).getNextStartedActivity());
        assertEquals("1", SharedPreferencesHelper.getOrCreateInstance(app).getArea500To749());

        // Second tap: the saved pick is reused, so the plans open at once.
        activity.binding.viewAllGalleryText.performClick();
        assertRange500To749(shadowOf(activity).getNextStartedActivity());
        // The latest dialog is still the one from the first tap, which proves no new dialog was
        // shown.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    /**
     * Pins a 411dp-wide screen and native graphics so text is measured for real, which
     * getLineCount relies on.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAreaDialogShowsEachAreaOnOneLine() throws Exception {
        PlansHomeActivity activity = Robolectric.buildActivity(PlansHomeActivity.class).setup().get();
        new PlansHomeResponseListener(activity).onResponse(new ObjectMapper().readValue("{\"status\":\"success\",\"payload\":"
                + "{\"s3BasePath\":\"B/\",\"response\":[{\"_id\":\"p1\",\"numberOfFloors\":\"G+1\",\"numberOfRooms\":2}]}}", PlansResponse.class));
        activity.binding.viewAllGalleryText.performClick();
        // Idles so the dialog shown by the tap is laid out before its toggle's lines are counted.
        shadowOf(Looper.getMainLooper()).idle();
        TextView area1000 = ShadowDialog.getLatestDialog().findViewById(R.id.tb1000);
        assertEquals("1000 – 1249 Sq.ft", area1000.getText().toString());
        // A line count of 1 proves the "1000 – 1249 Sq.ft" label does not wrap at this width.
        assertEquals(1, area1000.getLineCount());
    }

    /**
     * The area dialog, which no back press closes, is taller than a 360x640 window: its column scrolls to
     * the close cross, which closes it, and to Apply, which opens the plans of the picked area. It is solid, and
     * its toggles read their ranges in sq.ft.
     */
    @Test
    public void theAreaDialogScrollsToItsCrossAndApply() throws Exception {
        // One pass on a tall window and one on 360x640, where the dialog is taller than the window
        // and must scroll to reach the cross and Apply.
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            // Qualifiers set here apply to activities built afterwards; offline() is called again
            // so preferences and the network are reset for this pass.
            offline();
            PlansHomeActivity activity = Robolectric.buildActivity(PlansHomeActivity.class).setup().get();
            new PlansHomeResponseListener(activity).onResponse(new ObjectMapper().readValue("{\"status\":\"success\",\"payload\":"
                    + "{\"s3BasePath\":\"B/\",\"response\":[{\"_id\":\"p1\",\"numberOfFloors\":\"G+1\",\"numberOfRooms\":2}]}}", PlansResponse.class));
            HomeBuildingStagesProfileActivityTest.touch(activity.binding.viewAllGalleryText);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The cross must close the dialog without starting anything, so the next started
            // activity is null.
            HomeBuildingStagesProfileActivityTest.touch(dialog.findViewById(R.id.imgCross));
            assertFalse(size, dialog.isShowing());
            assertEquals(size, null, shadowOf(activity).getNextStartedActivity());

            HomeBuildingStagesProfileActivityTest.touch(activity.binding.viewAllGalleryText);
            dialog = ShadowDialog.getLatestDialog();
            // it is solid on its transparent window, and the toggle reads the range that Apply sends
            TextView area500 = dialog.findViewById(R.id.tb500);
            // The toggle's grandparent is the dialog's column; a ColorDrawable alpha of 255 means
            // it is fully opaque.
            assertEquals(size, 255, ((ColorDrawable) ((View) area500.getParent().getParent()).getBackground()).getAlpha());
            assertEquals(size, "500 – 749 Sq.ft", area500.getText().toString());
            HomeBuildingStagesProfileActivityTest.touch(area500);
            HomeBuildingStagesProfileActivityTest.touch(dialog.findViewById(R.id.tvApply));
            assertFalse(size, dialog.isShowing());
            assertRange500To749(shadowOf(activity).getNextStartedActivity());
            // Resets the saved pick to "0" so the next pass is asked again through the dialog
            // instead of reusing 500 – 749.
            SharedPreferencesHelper.getOrCreateInstance(app).setArea500To749("0");
        }
    }

    /**
     * Checks that an intent opens ViewAllHousePlansActivity with plan p1 first in houseList and a
     * PLOT_AREA filter of exactly one range, 500 to 749.
     */
    private static void assertRange500To749(Intent next) {
        assertEquals(ViewAllHousePlansActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p1", next.<HousePlanList>getParcelableArrayListExtra("houseList").get(0).getId());
        AreaFilter areas = (AreaFilter) next.getSerializableExtra("PLOT_AREA");
        // Exactly one range: picking the single 500 – 749 toggle must not add any other area.
        assertEquals(1, areas.getPlotAreas().size());
        MinMaxValue range = areas.getPlotAreas().get(0);
        assertEquals(500L, range.getMin());
        assertEquals(749L, range.getMax());
    }

    /**
     * The design-ideas card reads "Get design ideas", and a touch on it asks for the design ideas; the
     * other start areas that send the same request read "Get started" and "View design ideas" (not
     * their ids, "Rlstart" and "Llayout").
     */
    @Test
    public void theDesignIdeasCardReadsItsWordAndAsksForIdeas() {
        // Each pass builds a fresh online application, so nothing carries over from the earlier
        // size.
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            // These ExpenseTrackerActivityTest helpers give a new application and a network;
            // requests stay in the queue, where cancelAll below can list them.
            Application online = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            ExpenseTrackerActivityTest.setOnline(online, true);
            PlansHomeActivity activity = Robolectric.buildActivity(PlansHomeActivity.class).setup().get();
            ViewGroup ideas = activity.findViewById(R.id.layout_plan_linear);
            // SeenWords.seen reads the first child of each area, and the expected texts are what
            // the screen shows rather than the ids rlstart and llayout.
            assertEquals(size, "Get design ideas", SeenWords.seen(ideas.getChildAt(0)));
            assertEquals(size, "Get started", SeenWords.seen(activity.<ViewGroup>findViewById(R.id.rlstart).getChildAt(0)));
            assertEquals(size, "View design ideas", SeenWords.seen(activity.<ViewGroup>findViewById(R.id.llayout).getChildAt(0)));
            HomeBuildingStagesProfileActivityTest.touch(ideas);
            List<String> asked = new ArrayList<>();
            // cancelAll visits each request in the queue; this filter only records the URL and
            // returns false, so nothing is cancelled.
            NetworkManager.instance.requestQueue.cancelAll(request -> {
                asked.add(request.getUrl());
                return false;
            });
            // The message carries the size and every URL asked, so a failure shows what was
            // requested instead of the design-ideas call.
            assertTrue(size + asked, asked.stream().anyMatch(url -> url.endsWith("/v1/get-design-ideas")));
        }
    }
}
