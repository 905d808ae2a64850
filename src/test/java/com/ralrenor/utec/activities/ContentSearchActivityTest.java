/*
 * Drives the content search screen at two screen sizes per test, rebuilding the application for
 * each size. Replies are fed straight to ContentSearchHistoryListener and
 * SearchQueryFallbackListener, wired to the activity's own helper and fetch listeners. The looper
 * is then idled so the adapters lay out their rows. Queued requests are read back from the shared
 * Volley queue with a filter that cancels nothing. The tests check which views show, where the
 * results pane sits, what each card and footer reads, and which activity a touch starts with which
 * extras. isWithin and words walk the view tree of a row.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.listenerOf;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.queued;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ArticleAdapter;
import com.ralrenor.utec.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utec.helpers.uiHelpers.ContentSearchHistoryListener;
import com.ralrenor.utec.helpers.uiHelpers.SearchQueryFallbackListener;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.PlansDetailsResponse;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetArticleSearchResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetDesignSearchResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetSearchHistoryResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Content search: the submitted term sent to the design, article and video searches in place of
 * the recent searches, the articles of the reply shown in their section, and a touch on one opening
 * that article.
 */
@RunWith(DeviceTestRunner.class)
public class ContentSearchActivityTest {

    /**
     * Reassigned by stoppedQueue, so it always holds the application of the current size pass.
     */
    private Application app;

    /**
     * Runs before each test and again at the top of every size pass.
     */
    @Before
    public void stoppedQueue() {
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        // Clears the static SearchHelper.instance so a helper from an earlier activity is not
        // carried into the next one.
        SearchHelper.instance = null;
    }

    /**
     * At 411x891 and 360x640 dp: the recent searches show at open and hide with their panel at the
     * submit; the video section waits in its wrapper; the articles of the reply show in the results
     * pane, which a finger scrolls to, and a touch on one opens that article.
     */
    @Test
    public void termIsSentAndTheArticlesOfTheReplyAreShownAndOpen() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            // Only activities built after setQualifiers take the new size, so each pass builds its
            // own.
            RuntimeEnvironment.setQualifiers(size);
            stoppedQueue();
            ContentSearchActivity activity = Robolectric.buildActivity(ContentSearchActivity.class).setup().get();
            // One recent search is fed through the activity's own helper and recent-search
            // listener. The idle lets its row be laid out before getChildAt(0).
            new ContentSearchHistoryListener(activity.searchHelper, activity.recentSearchFetchListener, true)
                    .onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":["
                            + "{\"value\":\"brick wall\",\"type\":\"article\"}]}", GetSearchHistoryResponse.class));
            shadowOf(Looper.getMainLooper()).idle();
            // The row reference is kept so that the same view can be checked after the submit.
            View recent = activity.initialRecyclerView.getChildAt(0);
            assertTrue(size, recent != null && recent.isShown());

            // The second argument submits the query, which is what sends the searches.
            activity.searchView.setQuery("roof leak", true);
            shadowOf(Looper.getMainLooper()).idle();
            // Same row as before: after the submit, it or a panel above it is hidden.
            assertFalse(size, recent.isShown());
            // No video reply has arrived, so neither the heading nor the list may show.
            assertFalse(size, activity.videoHeading.isShown() || activity.videoRecyclerView.isShown());
            List<Request<?>> sent = new ArrayList<>();
            // Scans the queue without cancelling. A request counts only if its URL has /search and
            // its body carries the term.
            NetworkManager.instance.requestQueue.cancelAll(request -> {
                try {
                    if (request.getUrl().contains("/search") && request.getBody() != null
                            && new String(request.getBody(), StandardCharsets.UTF_8).contains("roof leak")) {
                        sent.add(request);
                    }
                } catch (Exception e) {
                    // getBody's checked exception cannot leave the lambda, so it fails the test as
                    // an AssertionError.
                    throw new AssertionError(e);
                }
                return false;
            });
            // Three matches: one each for the design, article and video searches.
            assertEquals(size, 3, sent.size());

            // totalRows is 2 with two articles; the second is the one opened later.
            JSONObject result = new JSONObject().put("totalRows", 2).put("data", new JSONArray()
                    .put(new JSONObject().put("title", "Fixing a leaking roof").put("resourcePath", "/articles/roof-leak"))
                    .put(new JSONObject().put("title", "Waterproofing terraces").put("resourcePath", "/articles/terrace")));
            // The article listener receives this reply under QuerySearch.article.
            new SearchQueryFallbackListener(activity.searchHelper, QuerySearch.article, true, activity.articleFetchListener)
                    .onResponse(NetworkManager.parseRestResponse(
                            new JSONObject().put("status", "success").put("result", result).toString(), GetArticleSearchResponse.class));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(size, View.VISIBLE, activity.articleWrapper.getVisibility());
            // The section keeps one more row for its "see more" link.
            assertEquals(size, 3, activity.articleAdapter.getItemCount());
            // The section scrolls sideways; the second card is brought in as a person swipes.
            activity.articleRecyclerView.scrollToPosition(1);
            shadowOf(Looper.getMainLooper()).idle();
            // Cast to the adapter's holder to read its title. The holder is null unless the scroll
            // and idle above laid out row 1.
            ArticleAdapter.ViewHolder second = (ArticleAdapter.ViewHolder) activity.articleRecyclerView.findViewHolderForAdapterPosition(1);
            assertEquals(size, "Waterproofing terraces", second.titleView.getText().toString());

            // Cleared so the next read returns the intent from this touch.
            shadowOf(activity).clearNextStartedActivities();
            touch(second.itemView);
            // getNextStartedActivityForResult finds only activities started for a result, so
            // .intent throws if the touch started nothing that way.
            Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(size, VideoArticleViewPagerActivity.class.getName(), opened.getComponent().getClassName());
            // The card's resourcePath is passed on as the extra of the same name.
            assertEquals(size, "/articles/terrace", opened.getStringExtra("resourcePath"));
        }
    }

    /**
     * At 411x891 and 360x640 dp: an article card's words lie in its ll_first_item, with no "First
     * item" among them; the footer card after the articles reads "View all" and a touch on it opens
     * the articles' view-all page for the term; a video card's expert job reads nothing until an
     * adapter fills it, and the videos' footer reads "View all" as well.
     */
    @Test
    public void articleCardsHoldTheirWordsAndTheFooterReadsViewAll() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            stoppedQueue();
            ContentSearchActivity activity = Robolectric.buildActivity(ContentSearchActivity.class).setup().get();
            // Both replies arrive after the submit; the design section gets none in this test.
            activity.searchView.setQuery("roof leak", true);
            shadowOf(Looper.getMainLooper()).idle();
            JSONObject articles = new JSONObject().put("totalRows", 2).put("data", new JSONArray()
                    .put(new JSONObject().put("title", "Fixing a leaking roof").put("resourcePath", "/articles/roof-leak"))
                    .put(new JSONObject().put("title", "Waterproofing terraces").put("resourcePath", "/articles/terrace")));
            new SearchQueryFallbackListener(activity.searchHelper, QuerySearch.article, true, activity.articleFetchListener)
                    .onResponse(NetworkManager.parseRestResponse(
                            new JSONObject().put("status", "success").put("result", articles).toString(), GetArticleSearchResponse.class));
            JSONObject videos = new JSONObject().put("totalRows", 1).put("data", new JSONArray()
                    .put(new JSONObject().put("title", "Curing a roof slab").put("resourcePath", "/videos/curing")));
            new SearchQueryFallbackListener(activity.searchHelper, QuerySearch.video, true, activity.videoFetchListener)
                    .onResponse(NetworkManager.parseRestResponse(
                            new JSONObject().put("status", "success").put("result", videos).toString(), GetVideoAssistSearchResponse.class));
            shadowOf(Looper.getMainLooper()).idle();

            // Row 0 is the first article.
            View first = activity.articleRecyclerView.findViewHolderForAdapterPosition(0).itemView;
            View card = first.findViewById(R.id.ll_first_item);
            assertEquals(size, "Fixing a leaking roof", SeenWords.seen(first.findViewById(R.id.title)));
            // isWithin walks up from the title, so this holds only if the title lies inside
            // ll_first_item.
            assertTrue(size, isWithin(first.findViewById(R.id.title), card));
            // isShown is false for a hidden view or one under a hidden ancestor, so the last-item
            // block must be hidden on an article row.
            assertFalse(size, first.findViewById(R.id.ll_last_item).isShown());
            assertFalse(size, words(first).contains("First item"));

            // Position 2 is the footer after the two articles; the scroll and idle give it a
            // holder.
            activity.articleRecyclerView.scrollToPosition(2);
            shadowOf(Looper.getMainLooper()).idle();
            View footer = activity.articleRecyclerView.findViewHolderForAdapterPosition(2).itemView;
            assertFalse(size, footer.findViewById(R.id.ll_first_item).isShown());
            ViewGroup viewAll = footer.findViewById(R.id.ll_last_item);
            assertEquals(size, "View all", SeenWords.seen(viewAll.getChildAt(0)));
            // The whole footer has exactly one shown non-empty text: "View all", followed by the
            // newline that words adds.
            assertEquals(size, "View all\n", words(footer));
            shadowOf(activity).clearNextStartedActivities();
            // The footer's view-all opens the articles page with the submitted term as QUERY_TERM.
            touch(viewAll);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(size, SearchArticlesActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(size, "roof leak", opened.getStringExtra("QUERY_TERM"));

            View video = activity.videoRecyclerView.findViewHolderForAdapterPosition(0).itemView;
            // The job text of this video card is empty.
            assertEquals(size, "", ((TextView) video.findViewById(R.id.job)).getText().toString());
            // With one video, position 1 is the videos' footer.
            activity.videoRecyclerView.scrollToPosition(1);
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup videosViewAll = activity.videoRecyclerView.findViewHolderForAdapterPosition(1).itemView
                    .findViewById(R.id.ll_last_item);
            assertEquals(size, "View all", SeenWords.seen(videosViewAll.getChildAt(0)));
        }
    }

    /**
     * Walks from the view up through its parents, counting the view itself, so isWithin(v, v) is
     * true. The walk stops once a parent is not a View and returns false if the container was
     * never met.
     */
    private static boolean isWithin(View view, View container) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == container) {
                return true;
            }
        }
        return false;
    }

    /** The words that a row shows, one text a line. */
    private static String words(View view) {
        // Depth-first, parent before children. Each shown TextView with text adds its text and a
        // newline, and each ViewGroup adds its children's words in child order. A footer whose
        // only shown text is "View all" yields "View all\n"; a hidden or empty TextView adds
        // nothing.
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(words(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * At 411x891 and 360x640 dp a search's results take the whole place of the recent list, down to
     * the window's end (not its lower half); okay shows with the camera tip of the first open, and a
     * touch on it hides both; a later open shows neither.
     */
    @Test
    public void resultsTakeTheRecentListsPlaceAndOkayShowsWithItsTip() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            stoppedQueue();
            // the camera tip shows on the first open only
            app.getSharedPreferences("SETTING", 0).edit().remove("ishighlightshown").commit();
            ContentSearchActivity activity = Robolectric.buildActivity(ContentSearchActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The okay button shows with the tip, and a touch on it hides it.
            assertTrue(size, activity.okayButton.isShown());
            touch(activity.okayButton);
            assertFalse(size, activity.okayButton.isShown());

            // The recent panel's top and height are recorded before the search replaces it.
            int[] recentAt = new int[2];
            activity.recentSuggestLayout.getLocationInWindow(recentAt);
            int recentHeight = activity.recentSuggestLayout.getHeight();
            assertTrue(size, activity.recentSuggestLayout.isShown());

            // The search view is touched before the query is submitted, as a user would touch it
            // before typing.
            touch(activity.searchView);
            activity.searchView.setQuery("roof leak", true);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(size, activity.scrollViewVertical.isShown());
            int[] resultsAt = new int[2];
            activity.scrollViewVertical.getLocationInWindow(resultsAt);
            // The results pane has the recent panel's top and height, and its bottom meets the
            // bottom of the root view.
            assertEquals(size, recentAt[1], resultsAt[1]);
            assertEquals(size, recentHeight, activity.scrollViewVertical.getHeight());
            assertEquals(size, activity.scrollViewVertical.getRootView().getHeight(),
                    resultsAt[1] + activity.scrollViewVertical.getHeight());

            // Built in the same application without calling stoppedQueue, so the flag left by the
            // first open still holds and okay stays hidden.
            ContentSearchActivity again = Robolectric.buildActivity(ContentSearchActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(size, again.okayButton.isShown());
        }
    }

    /** The camera icon, which the first open's tip points at, shows a picture; a first touch on it opens the image search's intro. */
    @Test
    public void theCameraIconShowsAPictureAndOpensTheImageSearch() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            stoppedQueue();
            // Cleared so the camera touch counts as the first one.
            app.getSharedPreferences("SETTING", 0).edit().remove("imageIntoScreen").commit();
            ContentSearchActivity activity = Robolectric.buildActivity(ContentSearchActivity.class).setup().get();
            // A picture is set and has a real width, so the drawable is not empty.
            assertTrue(size, activity.cameraIcon.getDrawable() != null && activity.cameraIcon.getDrawable().getIntrinsicWidth() > 0);
            touch(activity.cameraIcon);
            assertEquals(size, ImageSearchIntroActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * At 411x891 and 360x640 dp a touch on a plan of the design results opens the plan page, which
     * asks for the plan's details by its unique id; the details reply shows the plan.
     */
    @Test
    public void aDesignResultOpensThePlanByItsUniqueId() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            stoppedQueue();
            ContentSearchActivity activity = Robolectric.buildActivity(ContentSearchActivity.class).setup().get();
            activity.searchView.setQuery("villa", true);
            shadowOf(Looper.getMainLooper()).idle();
            // The uniqueId UP-204 differs from the resourcePath, so the body check below shows
            // which field the plan page sends.
            JSONObject designs = new JSONObject().put("totalRows", 1).put("data", new JSONArray().put(new JSONObject()
                    .put("title", "Corner villa").put("resourcePath", "/plans/corner-villa").put("uniqueId", "UP-204")));
            new SearchQueryFallbackListener(activity.searchHelper, QuerySearch.designLibrary, true, activity.designFetchListener)
                    .onResponse(NetworkManager.parseRestResponse(
                            new JSONObject().put("status", "success").put("result", designs).toString(), GetDesignSearchResponse.class));
            shadowOf(Looper.getMainLooper()).idle();

            // Row 0 of the design results is the only plan.
            touch(activity.designRecyclerView.findViewHolderForAdapterPosition(0).itemView);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(size, VisualizationDetailActivity.class.getName(), opened.getComponent().getClassName());
            // The plan page is built from the opened intent after it passes through
            // VaastuScoreCheckActivityTest.viaParcel.
            VisualizationDetailActivity plan = Robolectric.buildActivity(VisualizationDetailActivity.class,
                    VaastuScoreCheckActivityTest.viaParcel(opened)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // queued looks up the request placed for this URL. Its body's unique_id must be the
            // uniqueId of the search row.
            Request<?> details = queued("https://dm.buildportal.example/v1/plans/designDetails");
            assertEquals(size, "UP-204", new JSONObject(new String(details.getBody(), StandardCharsets.UTF_8)).getString("unique_id"));
            // listenerOf gives that request's listener, which receives a one-plan details reply.
            listenerOf(details).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"payload\":"
                    + "{\"data\":[{\"_id\":\"p204\",\"planName\":\"Corner villa\"}]}}", PlansDetailsResponse.class));
            shadowOf(Looper.getMainLooper()).idle();
            // The options and the plan's title must show once the reply is handled.
            assertTrue(size, plan.optionsLayout.isShown());
            assertEquals(size, "Corner villa", SeenWords.seen(plan.titleText));
        }
    }

    /** At 411x891 and 360x640 dp a term that finds no design, article or video tells the user so once all three replies are in. */
    @Test
    public void threeEmptySectionsShowTheNoResultToast() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            stoppedQueue();
            ContentSearchActivity activity = Robolectric.buildActivity(ContentSearchActivity.class).setup().get();
            activity.searchView.setQuery("marble gazebo", true);
            shadowOf(Looper.getMainLooper()).idle();
            // Reset after the submit so that only toasts raised by the three replies count.
            ShadowToast.reset();
            // One empty reply, with totalRows 0 and no data, serves all three sections.
            String empty = new JSONObject().put("status", "success")
                    .put("result", new JSONObject().put("totalRows", 0).put("data", new JSONArray())).toString();
            new SearchQueryFallbackListener(activity.searchHelper, QuerySearch.designLibrary, true, activity.designFetchListener)
                    .onResponse(NetworkManager.parseRestResponse(empty, GetDesignSearchResponse.class));
            new SearchQueryFallbackListener(activity.searchHelper, QuerySearch.article, true, activity.articleFetchListener)
                    .onResponse(NetworkManager.parseRestResponse(empty, GetArticleSearchResponse.class));
            new SearchQueryFallbackListener(activity.searchHelper, QuerySearch.video, true, activity.videoFetchListener)
                    .onResponse(NetworkManager.parseRestResponse(empty, GetVideoAssistSearchResponse.class));
            shadowOf(Looper.getMainLooper()).idle();
            // After all three empty replies a toast exists, and it must read the no-result string.
            assertTrue(size, ShadowToast.getLatestToast() != null);
            assertEquals(size, app.getString(R.string.sr_no_result_found), ExpenseTrackerActivityTest.toast());
        }
    }
}
