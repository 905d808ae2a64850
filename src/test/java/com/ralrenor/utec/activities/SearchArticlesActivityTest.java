/*
 * Drives the article search screen under Robolectric with the request queue stopped, so each
 * request the screen makes stays queued and is read back through a cancelAll filter, while replies
 * are handed straight to the screen's listeners. The first test submits a term, checks the queued
 * search body, feeds a two-article reply, likes the second row and taps it to open the article.
 * The second checks that a submit made while a typing debounce is pending leaves the results list
 * shown. Each test starts from a fresh app, online, with a saved user id of "42".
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
import com.ralrenor.utec.adapters.SearchArticlesAdapter;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.uiHelpers.ArticleFetchListener;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetArticleSearchResponse;
import com.ralrenor.utec.serviceObjects.styleFavouriteObjects.data.StyleLikeResponse;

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
 * Article search: the submitted term sent as a free-text article search, the reply's articles
 * listed, and a tap on one opening that article.
 */
@RunWith(DeviceTestRunner.class)
public class SearchArticlesActivityTest {

    private Application app;

    /**
     * Runs before each test so no request, preference or connectivity state carries over from
     * another; commit writes the user id before the activity is built.
     */
    @Before
    public void stoppedQueue() {
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        SharedPreferencesHelper.getOrCreateInstance(app).preferences.edit().putString("userId", "42").commit();
    }

    /**
     * Lists the queued search requests, oldest first. The filter only records requests whose URL
     * contains "/search" and returns false, so none is cancelled; sorting by Volley's sequence
     * number puts the newest last.
     */
    private static List<Request<?>> articleSearches() {
        List<Request<?>> found = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().contains("/search")) {
                found.add(request);
            }
            return false;
        });
        found.sort((a, b) -> Integer.compare(a.getSequence(), b.getSequence()));
        return found;
    }

    @Test
    public void submittedTermIsSentAndTheArticlesOfTheReplyAreListedAndOpen() throws Exception {
        // An empty query extra, so the screen opens with no term of its own.
        Intent start = new Intent(app, SearchArticlesActivity.class).putExtra("QUERY_TERM", "");
        SearchArticlesActivity activity = Robolectric.buildActivity(SearchArticlesActivity.class, start).setup().get();
        // Counted first because setting up the screen may already queue searches; the submit must
        // add exactly one more.
        int before = articleSearches().size();
        activity.searchView.setQuery("damp proofing", true);
        List<Request<?>> sent = articleSearches();
        assertEquals(before + 1, sent.size());
        // After the sort by sequence, the newest search is the one the submit queued.
        String body = new String(sent.get(sent.size() - 1).getBody(), StandardCharsets.UTF_8);
        assertTrue(body, body.contains("searchAllFields") && body.contains("damp proofing"));

        JSONObject result = new JSONObject().put("totalRows", 2).put("data", new JSONArray()
                .put(new JSONObject().put("title", "Stopping rising damp").put("resourcePath", "/articles/rising-damp"))
                .put(new JSONObject().put("title", "Damp proof course basics").put("resourcePath", "/articles/dpc")));
        // With the queue stopped no reply arrives, so a success reply holding two articles is
        // parsed and given to the listener directly.
        new ArticleFetchListener(activity.articleHelper, activity.dataFetchListener).onResponse(NetworkManager.parseRestResponse(
                new JSONObject().put("status", "success").put("result", result).toString(), GetArticleSearchResponse.class));
        // Runs any work the listener posted to the main thread before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring and laying the list out at 1080 by 1920 pixels makes it bind rows; without
        // this, findViewHolderForAdapterPosition returns null.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1080, 1920);
        assertEquals(2, activity.articlesAdapter.getItemCount());
        SearchArticlesAdapter.ViewHolder second = (SearchArticlesAdapter.ViewHolder)
                activity.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Damp proof course basics", second.title.getText().toString());

        // Like on the second article: the like is sent for it, and the reply marks it liked.
        second.likeButton.performClick();
        List<Request<?>> likes = new ArrayList<>();
        // The filter returns false in every case, so the like request is recorded but stays
        // queued.
        NetworkManager.instance.requestQueue.cancelAll(request -> request.getUrl().endsWith("/addLike") && likes.add(request) && false);
        JSONObject like = new JSONObject(new String(likes.get(0).getBody(), StandardCharsets.UTF_8)).getJSONArray("queries").getJSONObject(0);
        assertEquals("/articles/dpc", like.getString("resourcePath"));
        assertTrue(like.getBoolean("isLiked"));
        // A bare success reply for position 1, the row that was liked.
        new SearchArticlesLikeResponseListener(activity, 1, "Damp proof course basics").onResponse(
                NetworkManager.parseRestResponse("{\"status\":\"success\"}", StyleLikeResponse.class));
        assertTrue(activity.articleHelper.getArticles().get(1).getIsLiked());

        second.itemView.performClick();
        // The tap starts the article for a result, so the shadow's for-result record is the one
        // read.
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VideoArticleViewPagerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("/articles/dpc", opened.getStringExtra("resourcePath"));
    }

    /** A term typed and then submitted keeps its results list once the typing's 500 ms debounce has passed (the pending suggestion run hid it). */
    @Test
    public void submittedResultsStayShownPastTheTypingDebounce() {
        Intent start = new Intent(app, SearchArticlesActivity.class).putExtra("QUERY_TERM", "");
        SearchArticlesActivity activity = Robolectric.buildActivity(SearchArticlesActivity.class, start).setup().get();
        // Setting text without submitting starts the typing debounce; the submit follows while it
        // is still pending.
        activity.searchView.setQuery("damp", false);
        activity.searchView.setQuery("damp proofing", true);
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        // 600 ms passes the 500 ms debounce, so any pending suggestion run has fired before the
        // second check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.contentRelativeLayout.getVisibility());
    }
}
