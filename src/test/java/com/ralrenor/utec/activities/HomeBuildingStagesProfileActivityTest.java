package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Choosing the home-building stage: the stages the server lists are grouped into epics, the
 * Construction epic lists its own stages, a one-stage epic is chosen and saved, and the screen
 * returns the choice.
 */
@RunWith(DeviceTestRunner.class)
public class HomeBuildingStagesProfileActivityTest {

    private static final String STAGES = "{\"status\":\"success\",\"result\":{\"epicStageDetails\":["
            + "{\"epicName\":\"Planning\",\"stageName\":\"Planning\",\"chronology\":1,\"stageImage\":\"a\",\"stageIconImage\":\"ia\"},"
            + "{\"epicName\":\"Construction\",\"stageName\":\"Foundation\",\"chronology\":2,\"stageImage\":\"b\",\"stageIconImage\":\"ib\",\"isSelected\":1},"
            + "{\"epicName\":\"Construction\",\"stageName\":\"Walls\",\"chronology\":2,\"stageImage\":\"c\",\"stageIconImage\":\"ic\"}]}}";

    private Application app;

    @Before
    public void online() {
        UserProfileServiceCommunicator.INSTANCE = null;
        app = freshAppWithStoppedQueue();
        setOnline(app, true);
    }

    private static List<String> queued(String path) {
        List<String> bodies = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().startsWith("https://ms-api.example/userProfileService" + path)) {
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

    private static void tapEpic(HomeBuildingStagesProfileActivity activity, int position) {
        activity.epicRecyclerView.measure(0, 0);
        activity.epicRecyclerView.layout(0, 0, 1080, 1920);
        ((com.ralrenor.utec.adapters.EpicRecyclerAdapter.ViewHolder) activity.epicRecyclerView
                .findViewHolderForAdapterPosition(position)).epicCard.performClick();
        activity.epicRecyclerView.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stagesAreGroupedIntoEpicsAndTheChosenStageIsSavedAndReturned() throws Exception {
        HomeBuildingStagesProfileActivity activity = Robolectric.buildActivity(HomeBuildingStagesProfileActivity.class).setup().get();
        assertEquals(1, queued("/getHomeBuildingStage").size());
        new HomeStageResponseListener(activity).onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue(STAGES, StageUpdatedResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.epicRecyclerView.getAdapter().getItemCount());

        tapEpic(activity, 1);
        assertEquals(View.VISIBLE, activity.stageContainer.getVisibility());
        assertEquals(2, activity.filteredEpicData.size());
        assertEquals("Walls", activity.filteredEpicData.get(1).getEpicTitle());
        assertEquals(app.getString(R.string.current_construction_stage), activity.epicImageStageDesc.getText().toString());

        tapEpic(activity, 0);
        assertEquals("Planning", activity.selectedStageName);
        activity.continueButton.performClick();
        JSONObject sent = new JSONObject(queued("/homeBuildingStage").get(0));
        assertEquals("Planning", sent.getString("epicName"));
        assertEquals("Planning", sent.getString("stageName"));

        new HomeBuildingStageUpdateListener(activity).onResponse(new ObjectMapper()
                .readValue("{\"status\":\"success\"}", StageUpdatedResponse.class));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Planning", shadowOf(activity).getResultIntent().getStringExtra("selectedStage"));
    }
}
