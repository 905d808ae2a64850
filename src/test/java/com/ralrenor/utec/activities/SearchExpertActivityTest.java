/*
 * Builds the expert search screen with the request queue stopped, submits a term and reads the
 * queued search back through a cancelAll filter that cancels nothing. The reply is given directly
 * to an expert-category listener bound to the helper the screen created. The list is then laid
 * out, and its second row is read and tapped to check the profile it opens.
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
import com.ralrenor.utec.adapters.ExpertAdapter;
import com.ralrenor.utec.helpers.uiHelpers.ExpertCategoryListener;
import com.ralrenor.utec.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetSearchResponse;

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
 * Expert search: the typed term sent as a free-text search, the experts of the reply listed, and a
 * tap on one opening that expert's profile.
 */
@RunWith(DeviceTestRunner.class)
public class SearchExpertActivityTest {

    private Application app;

    @Before
    public void stoppedQueue() {
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        // Cleared so the screen creates a new helper; the test later passes ExpertHelper.instance
        // to the listener and relies on it being that one.
        ExpertHelper.instance = null;
    }

    /**
     * One expert entry of a reply; for 72 it gives id "e72" and resource path "/experts/72", with
     * a fixed rating and location.
     */
    private static JSONObject expert(String name, long userId) throws Exception {
        return new JSONObject().put("id", "e" + userId).put("name", name).put("userId", userId).put("rating", 4.5)
                .put("location", "12.97,77.59").put("resourcePath", "/experts/" + userId);
    }

    @Test
    public void typedTermIsSentAndTheExpertsOfTheReplyAreListedAndOpen() throws Exception {
        SearchExpertActivity activity = Robolectric.buildActivity(SearchExpertActivity.class).setup().get();
        activity.searchView.setQuery("waterproofing", true);
        List<Request<?>> sent = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().contains("/searchService/search")) {
                sent.add(request);
            }
            return false;
        });
        // Exactly one search is queued for the submit.
        assertEquals(1, sent.size());
        String body = new String(sent.get(0).getBody(), StandardCharsets.UTF_8);
        assertTrue(body, body.contains("searchAllFields") && body.contains("waterproofing"));

        JSONObject result = new JSONObject().put("totalRows", 2).put("data", new JSONArray()
                .put(expert("Ravi Waterproofing Works", 71)).put(expert("Meena Sealants", 72)));
        // With the queue stopped no reply comes, so the parsed two-expert reply is given to the
        // listener directly.
        new ExpertCategoryListener(ExpertHelper.instance, QueryCategory.expert, true, activity.dataFetchListener)
                .onResponse(NetworkManager.parseRestResponse(
                        new JSONObject().put("status", "success").put("result", result).toString(), GetSearchResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Laying the list out at 1080 by 1920 pixels makes it bind rows for
        // findViewHolderForAdapterPosition.
        activity.expertRecyclerView.measure(0, 0);
        activity.expertRecyclerView.layout(0, 0, 1080, 1920);
        // With two experts listed, the empty view is hidden.
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        assertEquals(2, activity.expertAdapter.getItemCount());
        ExpertAdapter.ManSearchViewHolder second = (ExpertAdapter.ManSearchViewHolder)
                activity.expertRecyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Meena Sealants", second.expertName.getText().toString());

        second.itemView.performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        // The regex drops everything up to the last dot, so a short name such as
        // ".activities.ViewPartnerProfileActivity" and a full class name compare alike.
        assertEquals("ViewPartnerProfileActivity", profile.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The profile gets the expert's numeric userId, 72, as the string "72".
        assertEquals("72", profile.getStringExtra("USER_ID"));
    }
}
