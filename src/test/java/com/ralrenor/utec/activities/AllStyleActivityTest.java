/*
 * Drives the all-styles screen the way a user reaches it from Home, on an app whose request queue
 * comes from freshAppWithStoppedQueue, so its styles requests can be found in the queue and
 * answered by hand. openFromHome signs in, opens Home and touches its Styles utility. serve,
 * serveAll and servePage then pull the styles requests not yet answered, cancel them so a later
 * call skips them, and feed made-up replies to the app's own AllStyleResponseListener before
 * idling the main looper. The tests then check the list's contents, the toggle row, the empty
 * state and paging, once for each screen size in SIZES.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.home_page.fragment.HomePageFragment;
import com.ralrenor.utec.communicators.DesignManagementStylesCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.StylesResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All styles, opened from Home's Styles utility: its category toggles run in one row in hsvStyles
 * over the list, and touching Doors, then Gates, then All shows each category's styles alone and
 * once, the chosen toggle disabled and the others enabled.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AllStyleActivityTest {

    /**
     * Each test runs once per entry, setting the qualifiers and opening a fresh screen from Home
     * each time.
     */
    private static final String[] SIZES = {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"};
    /**
     * Index i is both the toggle's position in the row (see toggle) and the category its request
     * sends. The empty first entry is All, which serve records as an empty category and names all.
     */
    private static final String[] CATEGORIES = {"", "Elevations", "Roof", "Door", "Window", "Porch", "Gates",
            "Grill", "Columns", "Staircase", "Compound Wall"};

    @Test
    public void eachCategoryTouchedShowsItsOwnStylesOnceUnderOneRowOfToggles() throws Exception {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            AllStyleActivity styles = openFromHome();
            List<String> answered = new ArrayList<>();
            // Answers the request sent on opening, which is recorded as the first empty entry of
            // answered.
            serveAll(styles, answered);
            assertElements(size, styles, "all");

            View row = styles.binding.horizontalLayout;
            // The toggles' container must sit directly inside hsvStyles.
            assertSame(size, styles.findViewById(R.id.hsvStyles), row.getParent());
            int[] first = new int[2];
            // Every toggle must share the first toggle's top y in the window, so none wraps onto a
            // second line.
            toggle(styles, 0).getLocationInWindow(first);
            for (int i = 1; i < CATEGORIES.length; i++) {
                int[] at = new int[2];
                toggle(styles, i).getLocationInWindow(at);
                assertEquals(size + " toggle " + i, first[1], at[1]);
            }
            RecyclerView list = styles.binding.stylesRecyclerView;
            // The list must take more than half the window height; on failure, the message carries
            // both heights.
            assertTrue(size + ": list " + list.getHeight() + " of " + row.getRootView().getHeight(),
                    list.getHeight() > row.getRootView().getHeight() / 2);
            assertTrue(size, list.findViewHolderForAdapterPosition(0).itemView.isShown());

            // Touches Door (3), then Gates (6), then All (0). Each touch sends one request, which
            // is answered before the checks, and All's reply is named all rather than by its empty
            // category.
            for (int chosen : new int[]{3, 6, 0}) {
                touch(toggle(styles, chosen));
                serveAll(styles, answered);
                assertElements(size, styles, chosen == 0 ? "all" : CATEGORIES[chosen]);
                for (int i = 0; i < CATEGORIES.length; i++) {
                    // Exactly the chosen toggle is checked and disabled, and every other one is
                    // unchecked and enabled.
                    assertEquals(size + " " + chosen + " checked " + i, i == chosen, toggle(styles, i).isChecked());
                    assertEquals(size + " " + chosen + " enabled " + i, i != chosen, toggle(styles, i).isEnabled());
                }
            }
            // The full order of categories asked: the opening request, then one per touch. An
            // extra or missing request changes this list.
            assertEquals(size, Arrays.asList("", "Door", "Gates", ""), answered);
        }
    }

    /**
     * Before the first reply the empty state waits hidden; the Porches toggle (which asks for "Porch")
     * answered with no styles shows it, its picture over its words, in place of the list.
     */
    @Test
    public void categoryWithNoStylesShowsTheEmptyStateOnlyOnceAnswered() throws Exception {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            AllStyleActivity styles = openFromHome();
            View empty = styles.binding.emptyViewLayout;
            // Checked before any reply is served, so the empty state must stay hidden while the
            // first page loads.
            assertEquals(size, View.GONE, empty.getVisibility());
            List<String> answered = new ArrayList<>();
            serveAll(styles, answered);

            // Position 5 holds Porch in CATEGORIES; its label reads Porches while its request asks
            // for Porch.
            ToggleButton porches = toggle(styles, 5);
            assertEquals(size, "Porches", porches.getText().toString());
            touch(porches);
            // Answers the Porch request with an empty listing.
            serve(styles, answered, false);
            assertEquals(size, Arrays.asList("", "Porch"), answered);
            assertFalse(size, styles.binding.stylesRecyclerView.isShown());
            TextView words = empty.findViewById(R.id.textview);
            assertEquals(size, "No styles found", words.getText().toString());
            // The empty state and its words must both be shown, and its image must have a
            // drawable.
            assertTrue(size, empty.isShown() && words.isShown() && ((ImageView) empty.findViewById(R.id.image)).getDrawable() != null);
            int[] at = new int[2];
            words.getLocationInWindow(at);
            // The bottom of the words must lie within the window, so they are visible without
            // scrolling.
            assertTrue(size + " words at " + at[1], at[1] + words.getHeight() <= empty.getRootView().getHeight());
        }
    }

    /** Scrolling down to the end of the first page asks for the second page, which then follows the first. */
    @Test
    public void scrollingToTheEndAsksForTheNextPage() throws Exception {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            AllStyleActivity styles = openFromHome();
            // Answers the opening request with all1 to all60 and checks that it asked for page 1.
            assertEquals(size, Arrays.asList(1), servePage(styles, 0, 60));
            RecyclerView list = styles.binding.stylesRecyclerView;
            // Scrolls half a list height at a time, at most 20 steps, stopping once the list
            // cannot go further down. Idling after each step lets the screen's scroll handling and
            // any posted work run.
            for (int i = 0; i < 20 && list.canScrollVertically(1); i++) {
                list.scrollBy(0, list.getHeight() / 2);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Exactly one new request, for page 2, must follow; its reply holds all61 to all70.
            assertEquals(size, Arrays.asList(2), servePage(styles, 60, 10));
            // 70 elements, with all61 at index 60, show that the second page was appended after
            // the first page's 60 rather than replacing them.
            assertEquals(size, 70, styles.designElements.size());
            assertEquals(size, "all61", styles.designElements.get(60).getUnique_id());
        }
    }

    /** Answers the styles requests sent since the last call with count styles each, numbered from first + 1; returns their pages. */
    private static List<Integer> servePage(AllStyleActivity styles, int first, int count) throws Exception {
        List<Request<?>> found = new ArrayList<>();
        // cancelAll serves as a walk over the queue: the filter collects each styles request not
        // yet cancelled and returns true, so that request is cancelled and later calls skip it.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().endsWith("/styles/designElements") && !request.isCanceled()) {
                found.add(request);
                return true;
            }
            return false;
        });
        // Unknown properties are ignored, so the reply only needs to carry the fields used here.
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        List<Integer> pages = new ArrayList<>();
        for (Request<?> request : found) {
            // The page number is read from the request body's pagination object.
            pages.add(new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8)).getJSONObject("pagination").getInt("page"));
            StringBuilder listing = new StringBuilder();
            // With first 60 and count 10, this builds the ids all61 to all70, with a comma before
            // every entry but the first.
            for (int i = first + 1; i <= first + count; i++) {
                listing.append(i > first + 1 ? "," : "").append("{\"unique_id\":\"all").append(i).append("\",\"image_files\":\"a.jpg\"}");
            }
            new AllStyleResponseListener(styles).onResponse(mapper.readValue("{\"status\":\"success\",\"payload\":{"
                    + "\"s3BasePath\":\"https://s3.example/\",\"s3BasePathThumbnail\":\"https://s3.example/t/\",\"listing\":["
                    + listing + "]}}", StylesResponse.class));
            // Idles the main looper so the screen's posted updates finish before the next reply or
            // check.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return pages;
    }

    /** Home, signed in and online with the request queue stopped; its Styles utility touched. */
    private static AllStyleActivity openFromHome() throws Exception {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        // The static communicator is cleared so the new screen does not start from one left by an
        // earlier test or size.
        DesignManagementStylesCommunicator.instance = null;
        ExpenseTrackerActivityTest.setOnline(app, true);
        // Stores English as the chosen language, committed synchronously before Home is built.
        app.getSharedPreferences("SETTING", Context.MODE_PRIVATE).edit().putString("languageSelected", "en").commit();
        // Claims for user 42, with an expiry 3600 seconds after the current time in seconds.
        String claims = "{\"userId\":42,\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // The token has three dot-separated parts, the middle one being the claims in URL-safe
        // Base64 without line wraps. It is stored as a Bearer Authorization header.
        AccountManagerHelper.getOrCreate(app).storeTokens(new JSONObject().put("headers", new JSONObject().put("Authorization",
                "Bearer e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP) + ".sig")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles so Home's fragments and lists exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Home is the primary navigation fragment of the child manager belonging to MainActivity's
        // primary navigation fragment.
        HomePageFragment home = (HomePageFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Position 3 of the utilities list is the Styles utility. Touching it only records the
        // start intent, which the next line uses to build the screen.
        touch(home.getBinding().contentBinding.utilitiesRecycler.findViewHolderForAdapterPosition(3).itemView);
        return Robolectric.buildActivity(AllStyleActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static ToggleButton toggle(AllStyleActivity styles, int position) {
        return styles.binding.horizontalLayout.getChildAt(position).findViewById(R.id.toggle_button);
    }

    /**
     * Answers each styles request sent since the last call, in order, with three styles of its
     * category (named after it), through the app's own listener, and notes the categories asked.
     */
    private static void serveAll(AllStyleActivity styles, List<String> answered) throws Exception {
        serve(styles, answered, true);
    }

    /** As serveAll, with three styles a reply or (withStyles false) none. */
    private static void serve(AllStyleActivity styles, List<String> answered, boolean withStyles) throws Exception {
        List<Request<?>> found = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            // an answered request is cancelled, so that the next call leaves it
            if (request.getUrl().endsWith("/styles/designElements") && !request.isCanceled()) {
                found.add(request);
                return true;
            }
            return false;
        });
        // Sorted by Volley's sequence number so replies go out in the order the requests were
        // sent, which keeps answered in send order.
        found.sort((a, b) -> Integer.compare(a.getSequence(), b.getSequence()));
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        for (Request<?> request : found) {
            JSONObject body = new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8));
            // A request without a category, as All sends, is recorded as empty.
            String category = body.getJSONObject("filters").optString("category", "");
            answered.add(category);
            String name = category.isEmpty() ? "all" : category;
            // Three styles named after the category, such as Door1 to Door3, or an empty listing
            // when withStyles is false.
            String listing = !withStyles ? ""
                    : "{\"unique_id\":\"" + name + "1\",\"image_files\":\"a.jpg\"},{\"unique_id\":\"" + name + "2\",\"image_files\":\"b.jpg\"},"
                    + "{\"unique_id\":\"" + name + "3\",\"image_files\":\"c.jpg\"}";
            new AllStyleResponseListener(styles).onResponse(mapper.readValue("{\"status\":\"success\",\"payload\":{"
                    + "\"s3BasePath\":\"https://s3.example/\",\"s3BasePathThumbnail\":\"https://s3.example/t/\",\"listing\":["
                    + listing + "]}}", StylesResponse.class));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The list holds the category's three styles, each once, and shows them (no row of the last one left). */
    private static void assertElements(String size, AllStyleActivity styles, String name) {
        List<String> ids = new ArrayList<>();
        for (DesignElement element : styles.designElements) {
            ids.add(element.getUnique_id());
        }
        // Compares the exact list, so a duplicate, a leftover from an earlier category or a
        // missing style fails.
        assertEquals(size, Arrays.asList(name + "1", name + "2", name + "3"), ids);
        RecyclerView list = styles.binding.stylesRecyclerView;
        assertEquals(size, 3, list.getAdapter().getItemCount());
        // Exactly three child views, so no row from the earlier listing remains laid out.
        assertEquals(size, 3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(size + " " + name + i, list.findViewHolderForAdapterPosition(i).itemView.isShown());
        }
        // The empty state must stay hidden while styles are listed.
        assertFalse(size, styles.binding.emptyViewLayout.isShown());
    }
}
