/*
 * A Robolectric test opens VideoAssistActivity on a stopped queue and checks that exactly one
 * playlist-wise request is sent. It then hands a three-playlist reply straight to
 * VideoAssistListResponseListener. The checks walk two levels of lists: the latest fragment's
 * vertical list with one row per playlist, and each row's horizontal list of video cards. Its last
 * step checks that a thumbnail click starts VideoAssistDetailActivity with that video's path.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralrenor.utec.adapters.VideoAssistAdapter;
import com.ralrenor.utec.adapters.VideoAssistListAdapter;
import com.ralrenor.utec.fragments.VideoAssistLatestVideoFragment;
import com.ralrenor.utec.fragments.VideoAssistListResponseListener;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistListResponse;
import com.ralrenor.utec.values.Fragments;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The video hub's latest tab: the playlist-wise videos request, the reply shown as one row per
 * playlist holding its videos (empty playlists left out), and a tap on a video opening its page.
 */
@RunWith(DeviceTestRunner.class)
public class VideoAssistActivityTest {

    /**
     * Kept so the test can read the next activity started from the application after a thumbnail
     * click.
     */
    private Application app;

    @Before
    public void stoppedQueue() {
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
    }

    private static JSONObject video(String title, String path) throws Exception {
        // Every video gets the same subtitle "Guide", so the cards differ only by title and path.
        return new JSONObject().put("title", title).put("resourcePath", path).put("subTitle", "Guide");
    }

    private static void layOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring with 0 specs leaves the size unbounded, and the fixed 1080x1920 px layout then
        // binds view holders, which findViewHolderForAdapterPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void latestVideosReplyIsListedAndATapOpensTheVideo() throws Exception {
        VideoAssistActivity activity = Robolectric.buildActivity(VideoAssistActivity.class).setup().get();
        VideoAssistLatestVideoFragment latest = (VideoAssistLatestVideoFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(Fragments.VIDEO_LATEST_FRAGMENT.toString());
        List<Request<?>> sent = new ArrayList<>();
        // Returning false cancels nothing; the predicate only collects the playlist-wise requests
        // waiting on the stopped queue.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().contains("/getPlayListWiseVideos")) {
                sent.add(request);
            }
            return false;
        });
        assertEquals(1, sent.size());

        // The middle playlist has no videos, so a two-row adapter with "Roofing" at index 1, not
        // 2, shows the empty one was left out.
        JSONArray result = new JSONArray()
                .put(new JSONObject().put("playlistName", "Foundations").put("videos", new JSONArray()
                        .put(video("Footing basics", "/videos/footing")).put(video("Plinth beams", "/videos/plinth"))))
                .put(new JSONObject().put("playlistName", "Empty list").put("videos", new JSONArray()))
                .put(new JSONObject().put("playlistName", "Roofing").put("videos", new JSONArray()
                        .put(video("Slab casting", "/videos/slab"))));
        new VideoAssistListResponseListener(latest).onResponse(NetworkManager.parseRestResponse(
                new JSONObject().put("status", "success").put("result", result).toString(), GetVideoAssistListResponse.class));
        layOut(latest.videoListRecyclerView);
        assertEquals(2, latest.videoListAdapter.getItemCount());
        VideoAssistListAdapter.VerticalRecyclerViewHolder row = (VideoAssistListAdapter.VerticalRecyclerViewHolder)
                latest.videoListRecyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Roofing", row.categoryTitle.getText().toString());

        VideoAssistListAdapter.VerticalRecyclerViewHolder first = (VideoAssistListAdapter.VerticalRecyclerViewHolder)
                latest.videoListRecyclerView.findViewHolderForAdapterPosition(0);
        // Each card is as wide as the row, so the second one is scrolled in as a person swipes.
        first.videoList.scrollToPosition(1);
        layOut(first.videoList);
        VideoAssistAdapter.HorizontalViewHolder plinth = (VideoAssistAdapter.HorizontalViewHolder)
                first.videoList.findViewHolderForAdapterPosition(1);
        assertEquals("Plinth beams", plinth.title.getText().toString());
        // A click on the thumbnail, not the row, is what starts the detail screen, and the intent
        // is read from the application.
        plinth.thumbnail.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoAssistDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("/videos/plinth", opened.getStringExtra("resourcePath"));
    }
}
