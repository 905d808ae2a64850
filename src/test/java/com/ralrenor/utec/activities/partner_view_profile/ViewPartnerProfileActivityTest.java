/*
 * Robolectric tests that open the partner profile screen as an expert view for user "42" and hand
 * it a server reply built by reply(). The reply goes straight to PartnerProfileCommunicator's
 * handler, as if it came from the network, and the tests then look at the four tab pages in turn.
 * page() switches tabs by touching the tab and fetches that page's fragment by tag. seen() asserts
 * that a view can be scrolled wholly into sight. viewAll() asserts that a "View all" link is shown
 * exactly when expected, and that touching it starts the listing activity. idle() runs after every
 * step that posts work, so each assertion sees the settled screen.
 */
package com.ralrenor.utec.activities.partner_view_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.activities.ExpenseTrackerActivityTest;
import com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest;
import com.ralrenor.utec.activities.partner_view_profile.activity.PartnerDataListingActivity;
import com.ralrenor.utec.activities.partner_view_profile.activity.ViewPartnerProfileActivity;
import com.ralrenor.utec.activities.partner_view_profile.adapter.PartnerAwardAdapter;
import com.ralrenor.utec.activities.partner_view_profile.adapter.PartnerProjectAdapter;
import com.ralrenor.utec.activities.partner_view_profile.api.PartnerProfileCommunicator;
import com.ralrenor.utec.activities.partner_view_profile.api.model.PartnerProfileResponse;
import com.ralrenor.utec.activities.partner_view_profile.api.model.ProjectListResponse;
import com.ralrenor.utec.activities.partner_view_profile.fragement.PartnerAbout;
import com.ralrenor.utec.activities.partner_view_profile.fragement.PartnerAwards;
import com.ralrenor.utec.activities.partner_view_profile.fragement.PartnerProjects;
import com.ralrenor.utec.activities.partner_view_profile.fragement.PartnerService;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.RestResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/**
 * An expert's profile, opened as the expert lists open it and handed the server's reply: About
 * shows its details across the page (reachable to the last line), Services lists its rows, and
 * "View all" is there to touch only on the tab whose count is over five.
 */
@RunWith(DeviceTestRunner.class)
public class ViewPartnerProfileActivityTest {

    /**
     * At full size with 8 projects and 3 awards, only the Projects tab has more than five items,
     * so only its "View all" link must show.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void profileTabsShowTheirDataAtFullSize() throws Exception {
        check(8, 3);
    }

    /**
     * The opposite case on a small screen: 4 projects keep the Projects link hidden, while 9
     * awards must show the Awards link and its trailing list cell.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void profileTabsShowTheirDataOnASmallScreen() throws Exception {
        check(4, 9);
    }

    @Test
    public void profileSurvivesBeingRebuiltAfterItsReplyIsShown() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ViewPartnerProfileActivity.class)
                .putExtra("PARTNER_VIEW_TYPE", "EXPERT-VIEW").putExtra("USER_ID", "42");
        ActivityController<ViewPartnerProfileActivity> controller = Robolectric.buildActivity(ViewPartnerProfileActivity.class, open).setup();
        // Parsed once and handed again after each rebuild, since the recreated activity is a new
        // instance that has not yet seen the reply.
        RestResponse response = NetworkManager.parseRestResponse(reply(8, 9).toString(), PartnerProfileResponse.class);
        PartnerProfileCommunicator.Companion.handleResponse(controller.get(), "ProfileData", response, null);
        idle();
        // rebuilt as after a rotation, once on the last tab and once on the first: the pager keeps
        // only the pages near the tab shown, so the two rebuilds bring back all four pages
        for (int tab : new int[] {3, 0}) {
            // The tab is chosen before recreate(), so the rebuild starts from a page near that
            // tab.
            page(controller.get(), tab);
            controller.recreate();
            idle();
            // controller.get() now returns the recreated activity, so the reply goes to the new
            // instance, not the destroyed one.
            PartnerProfileCommunicator.Companion.handleResponse(controller.get(), "ProfileData", response, null);
            idle();
            assertEquals("Ravi Kumar", controller.get().getBinding().tvPartnerName.getText().toString());
            // The pager must come back on the tab that was shown before the rebuild.
            assertEquals(tab, controller.get().getBinding().vpDetails.getCurrentItem());
        }
    }

    @Test
    public void viewAllFollowsTheLastItemWhenTheReplyHoldsFewerThanTheCount() throws Exception {
        // the server sends 3 of its 8 projects and 3 of its 9 awards
        JSONObject reply = reply(3, 3);
        // The counts are overwritten after reply(3, 3), so each list holds 3 items while the
        // totals say 8 and 9. "View all" must then be the cell that follows the third item.
        reply.getJSONObject("payload").getJSONObject("result").put("totalProject", 8).put("awardsCount", 9);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ViewPartnerProfileActivity.class)
                .putExtra("PARTNER_VIEW_TYPE", "EXPERT-VIEW").putExtra("USER_ID", "42");
        ViewPartnerProfileActivity activity = Robolectric.buildActivity(ViewPartnerProfileActivity.class, open).setup().get();
        PartnerProfileCommunicator.Companion.handleResponse(activity, "ProfileData",
                NetworkManager.parseRestResponse(reply.toString(), PartnerProfileResponse.class), null);
        idle();

        RecyclerView projects = ((PartnerProjects) page(activity, 2)).binding.projectList;
        // Position 3 is the cell just after the three items sent, and it exists only if the
        // adapter adds one beyond the data.
        projects.scrollToPosition(3);
        idle();
        // The cast fails if that cell is a different holder type, and the call fails if no holder
        // was laid out there.
        viewAll(activity, ((PartnerProjectAdapter.ViewHolderSort) projects.findViewHolderForAdapterPosition(3)).getBinding().tvViewAllHorizontally, true);

        RecyclerView awards = ((PartnerAwards) page(activity, 3)).binding.certificateAwardList;
        awards.scrollToPosition(3);
        idle();
        viewAll(activity, ((PartnerAwardAdapter.ViewHolderSort) awards.findViewHolderForAdapterPosition(3)).getBinding().viewAll, true);
    }

    /** A failed profile load still ends the loading look after a prompt has covered the page a moment. */
    @Test
    public void profileFailureAfterAPauseStopsTheShimmer() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ViewPartnerProfileActivity.class)
                .putExtra("PARTNER_VIEW_TYPE", "EXPERT-VIEW").putExtra("USER_ID", "42");
        // The queue is stopped before the activity is built, so the failure reply below is the
        // only one the screen handles.
        ExpenseTrackerActivityTest.stopQueue(RuntimeEnvironment.getApplication());
        ActivityController<ViewPartnerProfileActivity> controller = Robolectric.buildActivity(ViewPartnerProfileActivity.class, open).setup();
        // A pause and resume, as when a prompt briefly covers the page, happens before the reply
        // arrives.
        controller.pause().resume();
        PartnerProfileCommunicator.Companion.handleResponse(controller.get(), "ProfileData",
                NetworkManager.parseRestResponse("{\"status\":\"failure\",\"message\":\"Server busy\"}", PartnerProfileResponse.class), null);
        idle();
        // The shimmer must be gone even though the load failed.
        assertEquals(View.GONE, controller.get().getBinding().simmer.getVisibility());
    }

    /** The same for the expert's project list opened from "View all". */
    @Test
    public void projectListFailureAfterAPauseStopsTheShimmer() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PartnerDataListingActivity.class)
                .putExtra("DATA_TYPE", "PROJECT").putExtra("PARTNER_VIEW_TYPE", "EXPERT-VIEW");
        ExpenseTrackerActivityTest.stopQueue(RuntimeEnvironment.getApplication());
        ActivityController<PartnerDataListingActivity> controller = Robolectric.buildActivity(PartnerDataListingActivity.class, open).setup();
        controller.pause().resume();
        PartnerProfileCommunicator.Companion.handleResponse(controller.get(), "PARTNER_PROJECT",
                NetworkManager.parseRestResponse("{\"status\":\"failure\",\"message\":\"Server busy\"}", ProjectListResponse.class), null);
        idle();
        assertEquals(View.GONE, controller.get().getBinding().shimmerLayoutViewPager.getVisibility());
    }

    /** Sharing the profile sends its text and link, with no placeholder left in it. */
    @Test
    public void sharedProfileTextHoldsNoPlaceholder() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ViewPartnerProfileActivity.class)
                .putExtra("PARTNER_VIEW_TYPE", "EXPERT-VIEW").putExtra("USER_ID", "42");
        ViewPartnerProfileActivity activity = Robolectric.buildActivity(ViewPartnerProfileActivity.class, open).setup().get();
        PartnerProfileCommunicator.Companion.handleResponse(activity, "ProfileData",
                NetworkManager.parseRestResponse(reply(3, 3).toString(), PartnerProfileResponse.class), null);
        idle();
        // The device is marked as connected on Wi-Fi just before the share icon is touched, so the
        // share runs with an active network.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        HomeBuildingStagesProfileActivityTest.touch(activity.getBinding().ctaShareVia.ivIcon);
        idle();
        // The started activity is a chooser, and the actual send intent is wrapped in its
        // EXTRA_INTENT extra.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // A "__" left in the text marks a placeholder that was never filled in. The text is passed
        // as the message so a failure shows it.
        assertFalse(text, text.contains("__"));
        assertTrue(text, text.contains("https://"));
    }

    /**
     * Example: check(8, 3) builds a reply with min(8, 5) = 5 projects and 3 awards. The Projects
     * link must show because 8 > 5, and the Awards link must stay hidden because 3 ≤ 5.
     */
    private static void check(long projectCount, long awardCount) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ViewPartnerProfileActivity.class)
                .putExtra("PARTNER_VIEW_TYPE", "EXPERT-VIEW").putExtra("USER_ID", "42");
        ViewPartnerProfileActivity activity = Robolectric.buildActivity(ViewPartnerProfileActivity.class, open).setup().get();
        PartnerProfileCommunicator.Companion.handleResponse(activity, "ProfileData",
                NetworkManager.parseRestResponse(reply(projectCount, awardCount).toString(), PartnerProfileResponse.class), null);
        idle();

        PartnerAbout about = (PartnerAbout) page(activity, 0);
        // A width above zero shows that the About details were laid out across the page, not
        // collapsed.
        assertTrue(about.getBinding().dataLayout.getWidth() > 0);
        assertEquals("12 MG Road", about.getBinding().tvAddress.getText().toString());
        seen(about.getBinding().tvAddress);
        seen(about.getBinding().tvLanguage);
        assertEquals("English, Hindi", about.getBinding().tvLanguage.getText().toString());

        PartnerService services = (PartnerService) page(activity, 1);
        RecyclerView list = services.binding.servicesList;
        // Two rows, one for each of the two categories (Design, Supervision) in the reply's
        // servicesOffered.
        assertEquals(2, list.getAdapter().getItemCount());
        seen(list.getChildAt(0));

        PartnerProjects projects = (PartnerProjects) page(activity, 2);
        // With at least one project sent, the empty message must not be showing.
        assertFalse(projects.binding.emptyMessage.isShown());
        seen(projects.binding.projectList.getChildAt(0));
        viewAll(activity, projects.binding.viewAllLink, projectCount > 5);

        PartnerAwards awards = (PartnerAwards) page(activity, 3);
        RecyclerView rows = awards.binding.certificateAwardList;
        seen(((PartnerAwardAdapter.ViewHolderSort) rows.findViewHolderForAdapterPosition(0)).getBinding().tvAwardTitle);
        viewAll(activity, awards.binding.viewAllLink, awardCount > 5);
        // When the count is over five the reply holds exactly 5 awards, so position 5 is the cell
        // after the last award.
        if (awardCount > 5) {
            // the list's last cell is "View all" too
            rows.scrollToPosition(5);
            idle();
            viewAll(activity, ((PartnerAwardAdapter.ViewHolderSort) rows.findViewHolderForAdapterPosition(5)).getBinding().viewAll, true);
        }
    }

    /** Touches the tab of a page, as a person does (the pager takes no swipes). */
    private static Object page(ViewPartnerProfileActivity activity, int tab) {
        HomeBuildingStagesProfileActivityTest.touch(activity.getBinding().tabLayout.getTabAt(tab).view);
        idle();
        // Confirms the touch reached the tab, because the pager itself is not swiped.
        assertEquals(tab, activity.getBinding().vpDetails.getCurrentItem());
        // Returns null if the fragment manager holds no page under the tag "f" plus the tab index,
        // and the caller's cast then yields null.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + tab);
    }

    /** On screen once its scroll views bring it there, with a size. */
    private static void seen(View view) {
        // With immediate set to true, each enclosing scroll parent scrolls straight to the view's
        // full bounds instead of animating.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        Rect shown = new Rect();
        // Requiring the visible height to equal the view's height rejects a view that is only
        // partly scrolled into sight, for example one cut off at the bottom edge.
        assertTrue("not reachable: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
    }

    private static void viewAll(ViewPartnerProfileActivity activity, TextView link, boolean reachable) {
        // This checks both ways: a link that should be hidden must not show, and one that should
        // show must.
        assertEquals(reachable, link.isShown());
        if (reachable) {
            HomeBuildingStagesProfileActivityTest.touch(link);
            // getNextStartedActivity removes the intent it returns, so each touch is checked
            // against its own launch.
            Intent listing = shadowOf(activity).getNextStartedActivity();
            assertEquals(PartnerDataListingActivity.class.getName(), listing.getComponent().getClassName());
        }
    }

    private static void idle() {
        // idleFor also moves the looper clock ahead 2 seconds, so delayed posts due in that window
        // run, not only those that are ready now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Projects and awards are capped at five entries each, while totalProject and awardsCount keep
     * the full counts. For example, reply(8, 9) holds 5 projects with totalProject 8 and 5 awards
     * with awardsCount 9.
     */
    private static JSONObject reply(long projectCount, long awardCount) throws Exception {
        JSONObject about = new JSONObject().put("email", "ravi@example.com").put("qualification", "B Arch")
                .put("experience", new JSONObject().put("min", "5").put("max", "10"))
                .put("sizeOfProject", new JSONObject().put("min", "500").put("max", "1000"))
                .put("numberOfProjects", new JSONObject().put("min", "5").put("max", "10"))
                .put("typeOfProjects", new JSONArray().put("residential"))
                .put("languagesKnown", new JSONArray().put("English").put("Hindi"))
                .put("officeAddress", new JSONObject().put("streetAddress", "12 MG Road"));
        JSONArray services = new JSONArray();
        for (String name : new String[] {"Design", "Supervision"}) {
            services.put(new JSONObject().put("category_name", name).put("serviceLogo", "/logo.png")
                    .put("services", new JSONArray().put(new JSONObject().put("service", name + " work"))));
        }
        JSONArray projects = new JSONArray();
        JSONArray awards = new JSONArray();
        for (int i = 0; i < Math.min(projectCount, 5); i++) {
            projects.put(new JSONObject().put("title", "House " + i).put("location", new JSONObject().put("location", "Pune"))
                    .put("projectImages", new JSONArray().put(new JSONObject().put("imageOption", "/p.jpg"))));
        }
        for (int i = 0; i < Math.min(awardCount, 5); i++) {
            awards.put(new JSONObject().put("name", "Award " + i).put("receivedOnYear", "2020").put("photo", "/a.jpg"));
        }
        JSONObject result = new JSONObject().put("name", "Ravi Kumar").put("persona", "Architect").put("mobile", "9000000000")
                .put("about", about).put("servicesOffered", services).put("projects", projects).put("totalProject", projectCount)
                .put("awardsCertificates", awards).put("awardsCount", awardCount).put("baseImageUrl", "");
        return new JSONObject().put("status", "success").put("payload", new JSONObject().put("result", result));
    }
}
