/*
 * Drives the stage picker by handing server replies directly to HomeStageResponseListener and
 * HomeBuildingStageUpdateListener. The tests then touch epic cards and check the visible stages,
 * the queued save body and the result intent. STAGES lists three stages across two epics, and
 * FINISHING lists one Construction stage and two Finishing stages. The queued helper reads request
 * bodies without removing them; touch sends a real down-up pair so click handling runs as it would
 * for a finger, while tapEpic clicks a card directly after forcing a layout. The last test runs
 * HomeBuildingStagesActivity with a stage-list extra and its bottom sheet.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.adapter.StageRecyclerAdapter;
import com.ralrenor.utec.activities.mandatory.components.HomeBuildingStagesActivity;
import com.ralrenor.utec.activities.mandatory.components.StageBottomSheetFragment;
import com.ralrenor.utec.adapters.EpicRecyclerAdapter;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData;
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
 * Construction and Finishing epics list their own stages by name, a one-stage epic is chosen and
 * saved, and the screen returns the choice, as stored and as shown.
 */
@RunWith(DeviceTestRunner.class)
public class HomeBuildingStagesProfileActivityTest {

    /**
     * Grouping by epicName gives two epics: Planning, and Construction with two stages. Only
     * Planning has a translated stage name, which the returned intent must carry. Foundation is
     * marked as the current stage.
     */
    private static final String STAGES = "{\"status\":\"success\",\"result\":{\"epicStageDetails\":["
            + "{\"epicName\":\"Planning\",\"stageName\":\"Planning\",\"stageNameTranslated\":\"Planning work\",\"chronology\":1,\"stageImage\":\"a\",\"stageIconImage\":\"ia\"},"
            + "{\"epicName\":\"Construction\",\"stageName\":\"Foundation\",\"chronology\":2,\"stageImage\":\"b\",\"stageIconImage\":\"ib\",\"isSelected\":1},"
            + "{\"epicName\":\"Construction\",\"stageName\":\"Walls\",\"chronology\":2,\"stageImage\":\"c\",\"stageIconImage\":\"ic\"}]}}";

    /**
     * The translated names differ from stageName (for example, "Painting work" versus "Painting"),
     * so the tests can tell which one is shown and which one is returned.
     */
    static final String FINISHING = "{\"status\":\"success\",\"result\":{\"epicStageDetails\":["
            + "{\"epicName\":\"Construction\",\"epicNameTranslated\":\"Construction\",\"stageName\":\"Walls\",\"stageNameTranslated\":\"Walls\",\"chronology\":2,\"stageImage\":\"b\",\"stageIconImage\":\"ib\"},"
            + "{\"epicName\":\"Finishing\",\"epicNameTranslated\":\"Finishing\",\"stageName\":\"Painting\",\"stageNameTranslated\":\"Painting work\",\"chronology\":3,\"stageImage\":\"c\",\"stageIconImage\":\"ic\"},"
            + "{\"epicName\":\"Finishing\",\"epicNameTranslated\":\"Finishing\",\"stageName\":\"Flooring\",\"stageNameTranslated\":\"Flooring work\",\"chronology\":3,\"stageImage\":\"d\",\"stageIconImage\":\"id\"}]}}";

    private Application app;

    @Before
    public void online() {
        // Cleared before each test so no communicator instance from an earlier test is reused.
        UserProfileServiceCommunicator.INSTANCE = null;
        app = freshAppWithStoppedQueue();
        setOnline(app, true);
    }

    /**
     * Visits every queued request and keeps the bodies of those whose URL starts with the service
     * base plus path. It returns false, so nothing is cancelled and repeated calls see the same
     * requests. "/homeBuildingStage" does not match "/getHomeBuildingStage", because the prefixes
     * differ.
     */
    private static List<String> queued(String path) {
        List<String> bodies = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().startsWith("https://ms-api.example/userProfileService" + path)) {
                try {
                    bodies.add(new String(((Request<?>) request).getBody(), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    // getBody declares a checked exception, which the filter cannot throw, so it
                    // is rethrown as an AssertionError to fail the test.
                    throw new AssertionError(e);
                }
            }
            return false;
        });
        return bodies;
    }

    static StageUpdatedResponse stages(String json) throws Exception {
        // The lenient mapper ignores reply fields that StageUpdatedResponse does not declare.
        return new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue(json, StageUpdatedResponse.class);
    }

    /**
     * A down and an up at the view's centre, dispatched to its window's root as a finger does,
     * after its scrolling parents have brought it on screen.
     */
    public static void touch(View view) {
        // Finishes pending layout so the view's size and position are current.
        shadowOf(Looper.getMainLooper()).idle();
        // With immediate set to true, the scrolling ancestors bring the view on screen without
        // animating.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        // Fails early rather than sending the tap to a view that cannot receive it.
        assertTrue("not on screen: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates; for example, a 300x80 view at (100, 200) is tapped at
        // (250, 240).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // A point outside the root view would reach no view at all.
        assertTrue("off the window: " + view, x < view.getRootView().getWidth() && y < view.getRootView().getHeight());
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up comes 50 ms after the down at the same point, so the pair reads as a tap rather
        // than a long press or a drag.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Dispatched at the root, so every parent's touch interception runs as it would for a real
        // finger.
        view.getRootView().dispatchTouchEvent(down);
        view.getRootView().dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // Lets the work posted by the click run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The card of the epic at the position in the epics grid. */
    static View epicCard(HomeBuildingStagesProfileActivity activity, int position) {
        // Returns null for a position that has no laid-out holder.
        return ((EpicRecyclerAdapter.ViewHolder) activity.epicRecyclerView.findViewHolderForAdapterPosition(position)).epicCard;
    }

    private static void tapEpic(HomeBuildingStagesProfileActivity activity, int position) {
        // The grid is measured with unspecified specs and laid out at a fixed 1080x1920, so
        // holders exist for the positions looked up next.
        activity.epicRecyclerView.measure(0, 0);
        activity.epicRecyclerView.layout(0, 0, 1080, 1920);
        ((com.ralrenor.utec.adapters.EpicRecyclerAdapter.ViewHolder) activity.epicRecyclerView
                .findViewHolderForAdapterPosition(position)).epicCard.performClick();
        // Lays out again so the changes made by the click are applied before the looper idles.
        activity.epicRecyclerView.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stagesAreGroupedIntoEpicsAndTheChosenStageIsSavedAndReturned() throws Exception {
        HomeBuildingStagesProfileActivity activity = Robolectric.buildActivity(HomeBuildingStagesProfileActivity.class).setup().get();
        // Starting the screen queues exactly one stage fetch.
        assertEquals(1, queued("/getHomeBuildingStage").size());
        new HomeStageResponseListener(activity).onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue(STAGES, StageUpdatedResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Three stages collapse into two epic cards.
        assertEquals(2, activity.epicRecyclerView.getAdapter().getItemCount());

        // Position 1 is Construction; its two stages fill filteredEpicData, with Walls second.
        tapEpic(activity, 1);
        assertEquals(View.VISIBLE, activity.stageContainer.getVisibility());
        assertEquals(2, activity.filteredEpicData.size());
        assertEquals("Walls", activity.filteredEpicData.get(1).getEpicTitle());
        assertEquals(app.getString(R.string.current_construction_stage), activity.epicImageStageDesc.getText().toString());

        // Planning has a single stage, so tapping its card chooses that stage directly.
        tapEpic(activity, 0);
        assertEquals("Planning", activity.selectedStageName);
        activity.continueButton.performClick();
        // The body of the first queued save.
        JSONObject sent = new JSONObject(queued("/homeBuildingStage").get(0));
        assertEquals("Planning", sent.getString("epicName"));
        assertEquals("Planning", sent.getString("stageName"));

        // A success reply finishes the screen with RESULT_OK, returning both the stage name and
        // its translated name.
        new HomeBuildingStageUpdateListener(activity).onResponse(new ObjectMapper()
                .readValue("{\"status\":\"success\"}", StageUpdatedResponse.class));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Planning", shadowOf(activity).getResultIntent().getStringExtra("selectedStage"));
        assertEquals("Planning work", shadowOf(activity).getResultIntent().getStringExtra("selectedStageTranslated"));
    }

    /** Each refused save shows its own validation message; a second refusal shows the second one. */
    @Test
    public void eachRefusedSaveShowsItsValidationMessage() throws Exception {
        HomeBuildingStagesProfileActivity activity = Robolectric.buildActivity(HomeBuildingStagesProfileActivity.class).setup().get();
        new HomeStageResponseListener(activity).onResponse(stages(STAGES));
        shadowOf(Looper.getMainLooper()).idle();
        // Chooses the one-stage Planning epic, so the continue button has a stage to save.
        touch(epicCard(activity, 0));
        for (String message : new String[] {"Stage closed", "Stage locked"}) {
            touch(activity.continueButton);
            // An error reply whose details carry the message for each pass; the toast must show
            // that pass's own message.
            new HomeBuildingStageUpdateListener(activity).onResponse(stages("{\"status\":\"error\",\"exception\":{\"error\":"
                    + "{\"code\":\"E422\",\"details\":[{\"key\":\"stageName\",\"message\":\"" + message + "\"}]}}}"));
            assertEquals(message, toast());
        }
        // One save is queued per pass, and a refused save leaves the screen open.
        assertEquals(2, queued("/homeBuildingStage").size());
        assertFalse(activity.isFinishing());
    }

    /** Fault guarded: Construction stages sent without stageIconImage crashed the tap on their epic. */
    @Test
    public void constructionStagesWithoutIconsOpenOnTap() throws Exception {
        HomeBuildingStagesProfileActivity activity = Robolectric.buildActivity(HomeBuildingStagesProfileActivity.class).setup().get();
        // The regex removes stageIconImage from the stages with icons ib and ic, which are both
        // Construction stages; only Planning keeps its icon.
        new HomeStageResponseListener(activity).onResponse(stages(STAGES.replaceAll(",\"stageIconImage\":\"i[bc]\"", "")));
        shadowOf(Looper.getMainLooper()).idle();

        touch(epicCard(activity, 1));
        assertEquals(View.VISIBLE, activity.stageContainer.getVisibility());
        assertEquals(app.getString(R.string.current_construction_stage), activity.epicImageStageDesc.getText().toString());
        assertEquals("Walls", activity.filteredEpicData.get(1).getEpicTitle());
    }

    @Test
    public void finishingStageCardsShowTheirNames() throws Exception {
        HomeBuildingStagesProfileActivity activity = Robolectric.buildActivity(HomeBuildingStagesProfileActivity.class).setup().get();
        new HomeStageResponseListener(activity).onResponse(stages(FINISHING));
        shadowOf(Looper.getMainLooper()).idle();

        // Position 1 is Finishing here, because Construction comes first in FINISHING.
        touch(epicCard(activity, 1));
        assertEquals(app.getString(R.string.current_finishing_stage), activity.epicImageStageDesc.getText().toString());
        // Forces the stage list to bind its rows before their holders are read.
        activity.stageRecyclerView.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // The stage rows show the translated names, not stageName.
        assertEquals("Painting work", ((StageRecyclerAdapter.ViewHolder) activity.stageRecyclerView
                .findViewHolderForAdapterPosition(0)).getEpicTitle().getText().toString());
        assertEquals("Flooring work", ((StageRecyclerAdapter.ViewHolder) activity.stageRecyclerView
                .findViewHolderForAdapterPosition(1)).getEpicTitle().getText().toString());
    }

    /** Fault guarded: an epic of two stages, the second one current, crashed the stage picker as it opened. */
    @Test
    public void aTwoStageEpicOpensThePickerAndReturnsTheTappedStage() throws Exception {
        ArrayList<EpicStageData> finishing = stages(FINISHING).getResult().epicStageDetails;
        // Removing the Construction stage leaves Painting and Flooring.
        finishing.remove(0);
        // Marks Flooring, at index 1, as the current stage.
        finishing.get(1).isSelected = 1;
        HomeBuildingStagesActivity activity = Robolectric.buildActivity(HomeBuildingStagesActivity.class,
                new Intent(app, HomeBuildingStagesActivity.class).putExtra("list_of_stage_package", finishing)).setup().get();
        assertEquals("Painting work", activity.binding.inprogressStageName.getText().toString());
        assertEquals("Flooring work", activity.binding.newStageName.getText().toString());

        touch(activity.binding.stageInprogressCard);
        // Finds the bottom sheet among the activity's fragments and touches its update button.
        touch(activity.getSupportFragmentManager().getFragments().stream().filter(StageBottomSheetFragment.class::isInstance)
                .map(StageBottomSheetFragment.class::cast).findFirst().get().updateButton);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the tapped stage's stageName, not its translated name.
        assertEquals("Painting", shadowOf(activity).getResultIntent().getStringExtra("selectedStage"));
    }
}
