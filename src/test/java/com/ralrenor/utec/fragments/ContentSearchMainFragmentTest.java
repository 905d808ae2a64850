/*
 * Opens the search tab inside VideoAssistActivity and drives it by calling its listeners with
 * made-up replies, rather than letting requests reach a server. Each test clears the app's
 * singletons, including the search helper, and stops the request queue before the host starts. The
 * tab is shown by its tag and found again through the host's fragment manager once the main looper
 * has run the transaction. The first test checks at two screen sizes that a recent search appears
 * at once and that a tap on it searches it again. The second checks that a tapped video whose link
 * has no dot shows an error toast and starts nothing.
 */
package com.ralrenor.utec.fragments;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.VideoAssistActivity;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utec.helpers.uiHelpers.ContentSearchHistoryListener;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.managers.NetworkRequestQueue;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetSearchHistoryResponse;
import com.ralrenor.utec.values.Fragments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The search tab opens on the recent searches: they are listed at once, and a tap on one searches
 * it again and hides them with their panel.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ContentSearchMainFragmentTest {

    @Test
    public void recentSearchesShowAtOpenAndATapSearchesAgain() throws Exception {
        // Runs the same checks at both screen sizes; each pass resets every singleton so the
        // second size does not reuse the first's helpers or queue.
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            SharedPreferencesHelper.instance = null;
            AccountManagerHelper.instance = null;
            NetworkHelper.instance = null;
            NetworkManager.instance = null;
            NetworkRequestQueue.instance = null;
            // The search helper is reset too, so the fragment's search lists start empty.
            SearchHelper.instance = null;
            Application app = RuntimeEnvironment.getApplication();
            SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
            // The history request the tab makes stays unsent; its reply is played below instead.
            NetworkManager.createInstance(app).requestQueue.stop();
            // The factory's search tab, shown in the host that shows the factory's tabs.
            VideoAssistActivity host = Robolectric.buildActivity(VideoAssistActivity.class).setup().get();
            host.showFragment(Fragments.SEARCH_FRAGMENT.toString());
            // Lets the fragment transaction commit, so findFragmentByTag finds the tab.
            shadowOf(Looper.getMainLooper()).idle();
            ContentSearchMainFragment search = (ContentSearchMainFragment) host.fragmentManager
                    .findFragmentByTag(Fragments.SEARCH_FRAGMENT.toString());
            // A listener built on the fragment's own helper and fetch listener is given a history
            // of one search, "brick wall" of type material.
            new ContentSearchHistoryListener(search.searchHelper, search.searchHistoryFetchListener, true)
                    .onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":["
                            + "{\"value\":\"brick wall\",\"type\":\"material\"}]}", GetSearchHistoryResponse.class));
            shadowOf(Looper.getMainLooper()).idle();

            // The first child of the recent list is that one search.
            View row = search.initialRecyclerView.getChildAt(0);
            assertTrue(size, search.initialRecyclerView.isShown() && row != null);
            touch(row);
            assertEquals(size, "brick wall", search.searchView.getQuery().toString());
            // The material toggle is checked as well, matching the entry's type, and the results
            // are shown.
            assertTrue(size, search.materialToggle.isChecked() && search.resultsScrollView.isShown());
            // the recent rows lie in the panel that the search hides, not above the results
            assertFalse(size, row.isShown());
        }
    }

    /** A found video whose link has no dot says the link is invalid instead of crashing. */
    @Test
    public void aDotlessVideoLinkSaysTheLinkIsInvalid() throws Exception {
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        NetworkHelper.instance = null;
        NetworkManager.instance = null;
        NetworkRequestQueue.instance = null;
        SearchHelper.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        NetworkManager.createInstance(app).requestQueue.stop();
        VideoAssistActivity host = Robolectric.buildActivity(VideoAssistActivity.class).setup().get();
        host.showFragment(Fragments.SEARCH_FRAGMENT.toString());
        shadowOf(Looper.getMainLooper()).idle();
        ContentSearchMainFragment search = (ContentSearchMainFragment) host.fragmentManager
                .findFragmentByTag(Fragments.SEARCH_FRAGMENT.toString());
        // Submitting puts a query in place before the video results arrive.
        search.searchView.setQuery("curing", true);
        VideoAssistData video = new VideoAssistData();
        video.title = "Curing walls";
        video.resourcePath = "/content/dam/videos/curing-walls";
        // Neither the path nor the link holds a dot.
        video.videoLink = "/content/dam/videos/curing-walls";
        // The result is added straight to the helper's video list, and onDataFetched tells the tab
        // the fetch is done, so it lists it.
        search.searchHelper.getVideoSearchResult().add(video);
        search.videoFetchListener.onDataFetched(true, null);
        shadowOf(Looper.getMainLooper()).idle();

        touch(search.videoRecyclerView.getChildAt(0));
        // No activity starts; the toast text must be the app's invalid-link message.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(app.getString(R.string.error_invalid_video_link),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }
}
