/*
 * Draws one stroke on the sketch screen's canvas, touches Save and expects exactly one queued
 * request ending in /sendPost, on a tall phone and on a small one. Both tests run the same helper
 * under different screen qualifiers, so the stroke and the Save touch must land on the right views
 * at either size.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The team timeline's sketch screen: a stroke drawn with a finger on the canvas, and Save, touched
 * below it in the window, sends the drawing to the team.
 */
@RunWith(DeviceTestRunner.class)
public class DrawModelViewActivityTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aDrawingIsSentBySave() {
        drawAndSave();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aDrawingIsSentBySaveOnASmallPhone() {
        drawAndSave();
    }

    private static void drawAndSave() {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        DrawModelViewActivity activity = Robolectric.buildActivity(DrawModelViewActivity.class).setup().get();
        // Runs the posted main-thread work so the canvas is laid out before its position is read.
        shadowOf(Looper.getMainLooper()).idle();
        View canvas = activity.drawingView;
        int[] at = new int[2];
        // Window coordinates are needed because the events go in through the root view, which
        // finds the touched child by position.
        canvas.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // The stroke moves 40 px per step, at 20 ms steps: down at (x+20, y+20), move at
            // (x+60, y+60), up at (x+100, y+100), where (x, y) is the canvas's top-left corner.
            MotionEvent e = MotionEvent.obtain(now, now + 20 * i, actions[i], at[0] + 20 + 40 * i, at[1] + 20 + 40 * i, 0);
            canvas.getRootView().dispatchTouchEvent(e);
            // An event taken from obtain is handed back to its pool once it has been dispatched.
            e.recycle();
        }
        HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.save_button));
        List<Request<?>> posts = new ArrayList<>();
        // add returns true, so the && false makes every match return false: nothing is cancelled,
        // and each sendPost request is collected.
        NetworkManager.instance.requestQueue.cancelAll(request -> request.getUrl().endsWith("/sendPost") && posts.add(request) && false);
        assertEquals(1, posts.size());
    }
}
