/*
 * Robolectric tests of choosing a site in SelectSiteActivity, plus one test of MySiteActivity, all
 * with no active network. Each test calls fetchSites directly with a reply built from site() and
 * reply(), in place of a network response. clickRow() forces the list to lay out so that a row's
 * holder exists before it is clicked. Static state, including the companion values and
 * SelectSiteActivity.selectedSite, lives across activities, so offline() resets the parts it can
 * before each test.
 */
package com.ralrenor.utec.activities.site_centric.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest;
import com.ralrenor.utec.activities.mandatory.plans.MandatoryPlans;
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteResponse;
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteResult;
import com.ralrenor.utec.activities.site_centric.api.models.Site;
import com.ralrenor.utec.activities.site_centric.api.models.SiteDetails;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Choosing one of the user's sites for a service, offline, with the sites reply handed to the screen's listener. */
@RunWith(DeviceTestRunner.class)
public class SelectSiteActivityTest {

    private Application app;

    @Before
    public void offline() {
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        BaseApplication.cleverTapApi.setOffline(true);
        // Companion values are static and persist from one test to the next, so they are set back
        // to known values here.
        SelectSiteActivity.Companion.setOldValues("old");
        SelectSiteActivity.Companion.setReferred(false);
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static Site site(long id, String name) {
        // Only the name is set on the details, since that is all the site rows are checked
        // against.
        SiteDetails details = new SiteDetails(null, null, null, null, null, null, null, name, null, null, null, null, null);
        return new Site("Pune", null, null, null, null, null, null, null, null, null, 411001L, details, id,
                "MG Road", null, null, "Maharashtra", "4", false);
    }

    private static SelectSiteResponse reply(Site... sites) {
        // The count passed is the number of sites given, so reply() with no sites gives an empty
        // list and a count of 0.
        return new SelectSiteResponse(new SelectSiteResult(new ArrayList<>(Arrays.asList(sites)), sites.length,
                Collections.emptyList()));
    }

    private SelectSiteActivity open(Intent intent) {
        // setClass changes the intent passed in and returns it, so the caller's extras are kept.
        return Robolectric.buildActivity(SelectSiteActivity.class, intent.setClass(app, SelectSiteActivity.class)).setup().get();
    }

    private static void clickRow(SelectSiteActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.site_details_recycler_view);
        list.scrollToPosition(position);
        // The list is measured and laid out at an exact 1000 by 4000, so the row at that position
        // has a view holder. Otherwise findViewHolderForAdapterPosition could return null for a
        // row outside the activity's own layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.mainConstant).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsSitesAndChosenSiteContinuesToThePlans() {
        SelectSiteActivity activity = open(new Intent().putExtra("serviceID", 18)
                .putExtra("service_name", "2D Layout").putExtra("service_name_translated", "2D Plan Layout"));
        activity.fetchSites(reply(site(7, "Home"), site(9, "Farm")), "SELECT_SITE");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.site_details_recycler_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());

        clickRow(activity, 1);
        RecyclerView list = activity.findViewById(R.id.site_details_recycler_view);
        assertEquals("Farm", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.site_name)).getText().toString());
        // selectedSite is static, so it reflects the last pick on any SelectSiteActivity.
        assertEquals(9L, (long) SelectSiteActivity.selectedSite.getSiteId());
        View cont = activity.findViewById(R.id.continue_btn);
        assertTrue(cont.isEnabled());

        cont.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MandatoryPlans.class.getName(), next.getComponent().getClassName());
        assertEquals(18, next.getIntExtra("serviceID", 0));
        assertEquals("2D Layout", next.getStringExtra("service_name"));
        assertEquals("2D Plan Layout", next.getStringExtra("service_name_translated"));
        // The default here is true, so reading false proves the extra was actually sent as false,
        // matching setReferred(false).
        assertFalse(next.getBooleanExtra("is_referred", true));
    }

    /**
     * Rules: tapping the chosen site again disables continue; an empty reply shows the empty view and hides
     * continue; when picking the default site the saved one is preselected and continue saves the choice and closes;
     * add site passes the site count.
     */
    @Test
    public void deselectEmptyReplyDefaultSiteAndAddSite() {
        SelectSiteActivity activity = open(new Intent().putExtra("serviceID", 18));
        activity.fetchSites(reply(site(7, "Home")), "SELECT_SITE");
        shadowOf(Looper.getMainLooper()).idle();
        clickRow(activity, 0);
        assertTrue(activity.findViewById(R.id.continue_btn).isEnabled());
        // Clicking the chosen row a second time deselects it.
        clickRow(activity, 0);
        assertFalse(activity.findViewById(R.id.continue_btn).isEnabled());

        activity.findViewById(R.id.add_site).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddNewSiteMapActivity.class.getName(), add.getComponent().getClassName());
        // The count of 1 matches the one site in the reply.
        assertEquals(1, add.getIntExtra("pc_count", 0));
        assertEquals("select_site", add.getStringExtra("from_where"));

        SelectSiteActivity empty = open(new Intent().putExtra("serviceID", 18));
        empty.fetchSites(reply(), "SELECT_SITE");
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.continue_btn).getVisibility());

        SharedPreferencesHelper.getOrCreateInstance(app).setSelectedSite(site(9, "Farm"));
        // from_where set to true opens the screen for picking the default site, so the site saved
        // above (id 9) should be preselected.
        SelectSiteActivity pick = open(new Intent().putExtra("from_where", true));
        pick.fetchSites(reply(site(7, "Home"), site(9, "Farm")), "SELECT_SITE");
        assertEquals(9L, (long) SelectSiteActivity.selectedSite.getSiteId());
        // Row 0 is Home (id 7). Continuing must then save 7 over the saved 9 and close the screen
        // without starting another activity.
        clickRow(pick, 0);
        pick.findViewById(R.id.continue_btn).performClick();
        assertTrue(pick.isFinishing());
        assertNull(shadowOf(pick).getNextStartedActivity());
        assertEquals(7L, (long) SharedPreferencesHelper.getOrCreateInstance(app).getSelectedSite().getSiteId());
    }

    /** A search reply that no longer lists the picked site disables Continue, so a touch on it goes nowhere. */
    @Test
    public void searchThatDropsThePickedSiteDisablesContinue() {
        SelectSiteActivity activity = open(new Intent().putExtra("serviceID", 18));
        activity.fetchSites(reply(site(7, "Home"), site(9, "Farm")), "SELECT_SITE");
        shadowOf(Looper.getMainLooper()).idle();
        clickRow(activity, 1);
        assertTrue(activity.findViewById(R.id.continue_btn).isEnabled());

        // A search reply that lists only Shop (id 11) leaves the picked Farm (id 9) out of the
        // list.
        activity.fetchSites(reply(site(11, "Shop")), "SiteSearch");
        shadowOf(Looper.getMainLooper()).idle();
        View cont = activity.findViewById(R.id.continue_btn);
        assertFalse("Continue stays enabled for a site no longer listed", cont.isEnabled());
        // A touch is used here instead of performClick, because performClick would run the click
        // listener even on a disabled view.
        HomeBuildingStagesProfileActivityTest.touch(cont);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** With sites listed, Add site stands below the list, out of the empty view, and takes a touch. */
    @Test
    public void addSiteTakesATouchBesideTheSites() {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            // The new qualifiers apply to the activity opened next, so each loop pass checks one
            // screen size.
            RuntimeEnvironment.setQualifiers(size);
            SelectSiteActivity activity = open(new Intent().putExtra("serviceID", 18));
            activity.fetchSites(reply(site(7, "Home"), site(9, "Farm")), "SELECT_SITE");
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.add_site));
            Intent add = shadowOf(activity).getNextStartedActivity();
            // The size is the assertion message, so a failure names the screen size it happened
            // at.
            assertEquals(size, AddNewSiteMapActivity.class.getName(), add.getComponent().getClassName());
        }
    }

    /** My sites: its search bar heads the list, and a touch on a site's name opens that site. */
    @Test
    public void mySitesNameOpensTheSite() {
        MySiteActivity activity = Robolectric.buildActivity(MySiteActivity.class).setup().get();
        activity.fetchSites(reply(site(7, "Home"), site(9, "Farm")), "SELECT_SITE");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.getBinding().siteDetailsRecycler;
        int[] bar = new int[2];
        int[] rows = new int[2];
        activity.getBinding().searchBar.getRoot().getLocationInWindow(bar);
        list.getLocationInWindow(rows);
        // A smaller y in window coordinates means the search bar sits above the first row of the
        // list.
        assertTrue("the search bar heads the list", bar[1] < rows[1]);
        HomeBuildingStagesProfileActivityTest.touch(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.site_name));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MySiteInfoDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Position 1 is Farm, so the site opened must be id 9.
        assertEquals(9L, next.getLongExtra("site_id", 0));
    }
}
