/*
 * Ticks two expert types in the filter screen and applies them. It then builds the search screen,
 * submits a query, and reads the categories out of the body of the search request it queued.
 * ExpertHelper.instance is set to null before each test, so no static choice from an earlier test
 * carries over. The search request is found by walking the stopped queue with a filter that
 * cancels nothing. Categories are gathered, in order, from every query entry whose type is
 * "category".
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.android.volley.Request;
import com.ralrenor.utec.fragments.ExpertTypeFragment;
import com.ralrenor.utec.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;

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
 * The expert filter: two expert types ticked and applied are the categories the next expert search
 * sends.
 */
@RunWith(DeviceTestRunner.class)
public class ExpertFilterActivityTest {

    private Application app;

    @Before
    public void stoppedQueue() {
        // A new app whose queue keeps requests unsent, so the search request can be read
        // afterwards.
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        // Set to null so the filter starts without types ticked by an earlier test.
        ExpertHelper.instance = null;
    }

    @Test
    public void tickedExpertTypesAreTheCategoriesTheNextSearchSends() throws Exception {
        ExpertFilterActivity filter = Robolectric.buildActivity(ExpertFilterActivity.class).setup().get();
        // Runs pending main-thread work, so the type fragment is attached and can be found in its
        // frame.
        shadowOf(Looper.getMainLooper()).idle();
        ExpertTypeFragment types = (ExpertTypeFragment) filter.getSupportFragmentManager().findFragmentById(
                com.ralrenor.utec.R.id.expert_frame_layout);
        HomeBuildingStagesProfileActivityTest.touch(types.binding.architectCheckbox);
        HomeBuildingStagesProfileActivityTest.touch(types.binding.contractorCheckbox);
        assertTrue(filter.applyButton.isEnabled());
        HomeBuildingStagesProfileActivityTest.touch(filter.applyButton);
        // Apply closes the filter and reports RESULT_OK.
        assertTrue(filter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());

        SearchExpertActivity search = Robolectric.buildActivity(SearchExpertActivity.class).setup().get();
        search.searchView.setQuery("foundation", true);
        List<Request<?>> sent = new ArrayList<>();
        // Records each search request and returns false, so none is cancelled.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().contains("/searchService/search")) {
                sent.add(request);
            }
            return false;
        });
        // Only the first matching request is read; with no match, get(0) throws.
        JSONArray query = new JSONObject(new String(sent.get(0).getBody(), StandardCharsets.UTF_8)).getJSONArray("query");
        List<String> categories = new ArrayList<>();
        // Values from every category entry are collected in order, so the assert below also checks
        // that architect comes before contractor.
        for (int i = 0; i < query.length(); i++) {
            if ("category".equals(query.getJSONObject(i).getString("type"))) {
                JSONArray values = query.getJSONObject(i).getJSONArray("value");
                for (int j = 0; j < values.length(); j++) {
                    categories.add(values.getString(j));
                }
            }
        }
        assertEquals(List.of("architect", "contractor"), categories);
    }
}
