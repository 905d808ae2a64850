/*
 * Checks the stage-progress screen by handing a stages reply straight to
 * StageMainUpdatedResponseListener instead of the network, then idling the main looper so the view
 * updates the reply posted have run before any view is read. The first test runs with no network.
 * The second builds the screen online over a stopped request queue, once per screen size, and
 * reads back through queued what Continue put on that queue. Touch, the stages fixture and the app
 * setup are shared helpers from the other screen tests.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.adapter.StageRecyclerAdapter;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The stage-progress screen, with the stages reply handed to its listener. */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StageMainUpdatedActivityTest {

    /**
     * The reply's stages show in place of the stage grid: the current one in progress, the next as
     * new; a touch on the in-progress card opens its details.
     */
    @Test
    public void replyShowsItsStages() throws Exception {
        // With no active network the device reads as offline, so the stages on screen come from
        // the reply handed in below.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        StageMainUpdatedActivity activity = Robolectric.buildActivity(StageMainUpdatedActivity.class).setup().get();
        new StageMainUpdatedResponseListener(activity).onResponse(
                HomeBuildingStagesProfileActivityTest.stages(HomeBuildingStagesProfileActivityTest.FINISHING));
        // Runs the work the reply posted to the main thread; without it the views may not yet show
        // the reply.
        shadowOf(Looper.getMainLooper()).idle();
        TextView inProgress = activity.findViewById(R.id.inprogress_stage_name);
        TextView next = activity.findViewById(R.id.new_stage_name);
        // isShown alone passes for a view of zero height, so the height checks make sure each name
        // really takes room on screen.
        assertTrue(inProgress.isShown() && inProgress.getHeight() > 0 && next.isShown() && next.getHeight() > 0);
        assertEquals("Painting work", inProgress.getText().toString());
        assertEquals("Flooring work", next.getText().toString());
        // A touch on the in-progress card must add the details sheet to the screen.
        touch(activity.findViewById(R.id.stage_inprogress_card));
        assertTrue(activity.bottomSheetFragment.isAdded());
    }

    /**
     * Continue waits for "See all stages" or a pick (it would send the first stage at a touch);
     * each stage's name stands in the card whose touch opens that stage; the stage picked in the
     * grid is the one Continue saves.
     */
    @Test
    public void continueWaitsForTheGridAndEachNameStandsInItsCard() throws Exception {
        // Each pass sets the qualifiers before building, so the screen lays out at the tall size
        // and then the small one; the size is the message of every assert and names the size that
        // failed.
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            // Cleared so the communicator is made anew against this pass's fresh app and stopped
            // queue.
            UserProfileServiceCommunicator.INSTANCE = null;
            setOnline(freshAppWithStoppedQueue(), true);
            StageMainUpdatedActivity activity = Robolectric.buildActivity(StageMainUpdatedActivity.class).setup().get();
            new StageMainUpdatedResponseListener(activity).onResponse(
                    HomeBuildingStagesProfileActivityTest.stages(HomeBuildingStagesProfileActivityTest.FINISHING));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(size, activity.continueButton.isShown());

            // The stageTitle argument tells which stage the sheet opened for; dismissing the sheet
            // before the next touch leaves none open when the next card is tried.
            touch(activity.completedStageNameView);
            assertEquals(size, "Walls", activity.bottomSheetFragment.requireArguments().getString("stageTitle"));
            activity.bottomSheetFragment.dismiss();
            touch(activity.newStageNameView);
            assertEquals(size, "Flooring", activity.bottomSheetFragment.requireArguments().getString("stageTitle"));
            activity.bottomSheetFragment.dismiss();

            touch(activity.seeAllStagesLink);
            assertTrue(size, activity.continueButton.isShown());
            // Adapter position 1 is the grid's second stage; its sheet is closed unread, since
            // only the pick matters here.
            touch(((StageRecyclerAdapter.ViewHolder) activity.stageRecyclerView.findViewHolderForAdapterPosition(1)).epicCard);
            activity.bottomSheetFragment.dismiss();
            touch(activity.continueButton);
            // The queue is stopped, so Continue's save stays queued and can be read: exactly one
            // save, naming the stage picked in the grid.
            List<String> sent = queued("/homeBuildingStage");
            assertEquals(size, 1, sent.size());
            assertEquals(size, "Painting", new JSONObject(sent.get(0)).getString("stageName"));
        }
    }

    /** The bodies of the queued requests to the user-profile service path. */
    private static List<String> queued(String path) {
        List<String> bodies = new ArrayList<>();
        // cancelAll runs this filter on each queued request; it returns false for every one, so
        // nothing is cancelled and the call only walks the queue.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            // A prefix match on the user-profile service address plus the path, so the same path
            // with a query string also counts.
            if (request.getUrl().startsWith("https://ms-api.example/userProfileService" + path)) {
                // getBody may throw the checked AuthFailureError, which the filter's apply cannot
                // declare, so it is rethrown as an AssertionError.
                try {
                    bodies.add(new String(((Request<?>) request).getBody(), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
            return false;
        });
        return bodies;
    }
}
