/*
 * Robolectric tests of VideoAssistListActivity. Each test makes a fresh app with a stopped queue,
 * marks it online and opens the list for the query "foundation". The search reply then goes
 * straight to VideoAssistResponseListener with true as its second argument. The tests check the
 * rows the reply produces and the intent that a touch, or a click reported for a position, starts.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A search term's (or a playlist's) list of videos. */
@RunWith(DeviceTestRunner.class)
public class VideoAssistListActivityTest {

    /** The videos of the reply are listed, and a touch on a row opens the video that the row shows. */
    @Test
    public void theListShowsTheVideosThatItOpens() throws Exception {
        // Runs once for each of two screen sizes, with a new app and activity each pass, so one
        // size's state can't leak into the other.
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = freshAppWithStoppedQueue();
            setOnline(app, true);
            NetworkHelper.getOrCreate(app); // made by the screens before this one
            VideoAssistListActivity activity = Robolectric.buildActivity(VideoAssistListActivity.class,
                    new Intent(app, VideoAssistListActivity.class).putExtra("video_query", "foundation")).setup().get();
            // totalRows matches the two entries in data, so both fit on one list with no further
            // page asked for.
            new VideoAssistResponseListener(activity, true).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                    + "\"result\":{\"totalRows\":2,\"data\":[{\"title\":\"Pouring a foundation\",\"resourcePath\":\"/videos/pouring\"},"
                    + "{\"title\":\"Curing concrete\",\"resourcePath\":\"/videos/curing\"}]}}", GetVideoAssistSearchResponse.class));
            // Idled so the adapter's update and the row layout run before the rows are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(size, 2, activity.resultList.getAdapter().getItemCount());
            // Row 1 is the second video, so a match below shows the touch opens the row's own
            // video and not the first one.
            View row = activity.resultList.findViewHolderForAdapterPosition(1).itemView;
            assertEquals(size, "Curing concrete", SeenWords.seen(row.findViewById(R.id.video_name_tv)));
            HomeBuildingStagesProfileActivityTest.touch(row);
            assertEquals(size, "/videos/curing", shadowOf(activity).getNextStartedActivity().getStringExtra("resourcePath"));
        }
    }

    /** A touch on a row opens its video once, not twice over. */
    @Test
    public void aTouchedRowOpensTheViewerOnce() throws Exception {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xhdpi");
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        NetworkHelper.getOrCreate(app);
        VideoAssistListActivity activity = Robolectric.buildActivity(VideoAssistListActivity.class,
                new Intent(app, VideoAssistListActivity.class).putExtra("video_query", "foundation")).setup().get();
        new VideoAssistResponseListener(activity, true).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                + "\"result\":{\"totalRows\":1,\"data\":[{\"title\":\"Curing concrete\",\"resourcePath\":\"/videos/curing\"}]}}",
                GetVideoAssistSearchResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // A single touch on the only row, with no idle between it and the read below.
        HomeBuildingStagesProfileActivityTest.touch(activity.resultList.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("/videos/curing", shadowOf(activity).getNextStartedActivity().getStringExtra("resourcePath"));
        // After the first intent is taken, none is left, so the touch started the viewer once.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * A touch reported at a row past the listed videos (as while a shortened list's layout is
     * pending) opens the main screen's learn videos.
     */
    @Test
    public void aTouchPastTheListedVideosOpensTheLearnVideos() throws Exception {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xhdpi");
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        NetworkHelper.getOrCreate(app);
        VideoAssistListActivity activity = Robolectric.buildActivity(VideoAssistListActivity.class,
                new Intent(app, VideoAssistListActivity.class).putExtra("video_query", "foundation")).setup().get();
        new VideoAssistResponseListener(activity, true).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                + "\"result\":{\"totalRows\":1,\"data\":[{\"title\":\"Curing concrete\",\"resourcePath\":\"/videos/curing\"}]}}",
                GetVideoAssistSearchResponse.class));
        // The click is reported for position 1 while the list holds one video, with no idle after
        // the reply, so the row's layout may still be pending; -1 is passed as the third argument.
        activity.itemClickListener.onRecyclerItemClick(activity.resultList, 1, -1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The started intent must target MainActivity and carry typeViewAll "video", not a
        // resourcePath for any video.
        assertEquals("video", opened.getStringExtra("typeViewAll"));
    }
}
