package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.volley.Request;
import com.ralrenor.utec.adapters.ArticleAdapter;
import com.ralrenor.utec.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utec.helpers.uiHelpers.SearchQueryFallbackListener;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetArticleSearchResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Content search: the submitted term sent to the design, article and video searches, the articles
 * of the reply shown in their section, and a tap on one opening that article.
 */
@RunWith(DeviceTestRunner.class)
public class ContentSearchActivityTest {

    private Application app;

    @Before
    public void stoppedQueue() {
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        SearchHelper.instance = null;
    }

    @Test
    public void termIsSentAndTheArticlesOfTheReplyAreShownAndOpen() throws Exception {
        ContentSearchActivity activity = Robolectric.buildActivity(ContentSearchActivity.class).setup().get();
        activity.searchView.setQuery("roof leak", true);
        List<Request<?>> sent = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            try {
                if (request.getUrl().contains("/search") && request.getBody() != null
                        && new String(request.getBody(), StandardCharsets.UTF_8).contains("roof leak")) {
                    sent.add(request);
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return false;
        });
        assertEquals(3, sent.size());

        JSONObject result = new JSONObject().put("totalRows", 2).put("data", new JSONArray()
                .put(new JSONObject().put("title", "Fixing a leaking roof").put("resourcePath", "/articles/roof-leak"))
                .put(new JSONObject().put("title", "Waterproofing terraces").put("resourcePath", "/articles/terrace")));
        new SearchQueryFallbackListener(activity.searchHelper, QuerySearch.article, true, activity.articleFetchListener)
                .onResponse(NetworkManager.parseRestResponse(
                        new JSONObject().put("status", "success").put("result", result).toString(), GetArticleSearchResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.articleWrapper.getVisibility());
        // The section scrolls sideways; the second card is brought in as a person swipes.
        activity.articleRecyclerView.scrollToPosition(1);
        activity.articleRecyclerView.measure(0, 0);
        activity.articleRecyclerView.layout(0, 0, 1080, 1920);
        // The section keeps one more row for its "see more" link.
        assertEquals(3, activity.articleAdapter.getItemCount());
        ArticleAdapter.ViewHolder second = (ArticleAdapter.ViewHolder) activity.articleRecyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Waterproofing terraces", second.titleView.getText().toString());

        second.itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VideoArticleViewPagerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("/articles/terrace", opened.getStringExtra("resourcePath"));
    }
}
