package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.net.ConnectivityManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.highlight.Highlight;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomDetailsResponse;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomsListLatestResponse;

import java.time.Duration;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The compass: the orientation sensor's azimuth read as a compass point, and a chosen room's verdict on it. */
@RunWith(DeviceTestRunner.class)
public class VaastuCompassActivityTest {

    private VaastuCompassActivity activity;

    @Before
    public void start() {
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        BaseApplication.cleverTapApi.setOffline(true);
        ActivityController<VaastuCompassActivity> controller = Robolectric.buildActivity(VaastuCompassActivity.class).create();
        activity = controller.get();
        // The device's orientation sensor, which onResume listens to.
        shadowOf(activity.mSensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        controller.start().resume().visible();
    }

    /** Sends an azimuth through the sensor manager and returns the heading shown. */
    private String turnTo(float azimuth) {
        Sensor sensor = activity.mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        shadowOf(activity.mSensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, new float[] {azimuth, 0f, 0f}).build(), sensor);
        return text(R.id.direction_heading);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void sensorReadingShowsDegreeAndDirectionAndATappedSegmentOpensIt() {
        assertEquals("East", turnTo(90f));
        assertEquals("90\u00b0", text(R.id.direction_degree));

        // The chart reports a tap on its second segment (North-East) to the listener it was given.
        activity.onValueSelected(activity.pieChart.getData().getDataSet().getEntryForIndex(1), new Highlight(1, 0));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(VaastuDirectionDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("North East", details.getStringExtra("direction"));
    }

    @Test
    public void degreesFallIntoFortyFiveDegreeBandsCentredOnThePoints() {
        assertEquals("North", turnTo(22.4f));
        assertEquals("NE", turnTo(22.6f));
        assertEquals("NE", turnTo(67f));
        assertEquals("East", turnTo(68f));
        assertEquals("SE", turnTo(157f));
        assertEquals("South", turnTo(158f));
        assertEquals("SW", turnTo(247f));
        assertEquals("West", turnTo(248f));
        assertEquals("NW", turnTo(337f));
        assertEquals("North", turnTo(338f));
        assertEquals("North", turnTo(0f));
    }

    @Test
    public void chosenRoomRatesTheHeadingAndOpensItsDetails() throws Exception {
        activity.findViewById(R.id.select_room).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VaastuSingleRoomSelectActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("roomName", "Cuisine").putExtra("roomNameEng", "Kitchen"));
        assertEquals("Cuisine", text(R.id.room_selected));

        // The room's details as the service answers them, every point rated (the request needs the network).
        new VaastuDirectionsListener(activity).onResponse(new ObjectMapper().readValue("{\"status\":\"SUCCESS\","
                + "\"payload\":{\"data\":{\"favourableDirections\":[\"South East\",\"South\"],"
                + "\"neutralDirections\":[\"East\",\"West\",\"North\"],"
                + "\"unfavourableDirections\":[\"North East\",\"South West\",\"North West\"]}}}",
                GetRoomDetailsResponse.class));
        turnTo(135f);
        assertEquals("Favourable", text(R.id.text_status));
        turnTo(90f);
        assertEquals("Neutral", text(R.id.text_status));
        turnTo(45f);
        assertEquals("Unfavourable", text(R.id.text_status));

        activity.findViewById(R.id.favourable_layout).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(VaastuRoomDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Kitchen", details.getStringExtra("roomName"));
        assertEquals("Cuisine", details.getStringExtra("room_name_translated"));
    }

    /**
     * With no room picked the compass asks for a direction and its room and its room line reads "No
     * room selected"; Okay on the tutorial leaves the line under the dial saying how to point the phone.
     */
    @Test
    public void withNoRoomTheCompassSaysWhatToDo() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            start();
            assertEquals(size, "Point your phone at a direction, then select the room that lies there",
                    SeenWords.seen(activity.findViewById(R.id.click_direction)));
            assertEquals(size, "No room selected", SeenWords.seen(activity.findViewById(R.id.room_selected)));
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.okay_btn));
            assertEquals(size, "Point the top of your phone towards a direction of your home",
                    SeenWords.seen(activity.findViewById(R.id.compass_desc)));
        }
    }

    /** Whether the view shows whole in the content's window as the screen lies, unscrolled. */
    static boolean inWindow(View content, View view) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        int[] top = new int[2];
        view.getLocationInWindow(at);
        content.getLocationInWindow(top);
        return view.isShown() && at[1] + view.getHeight() <= top[1] + content.getHeight();
    }

    /**
     * Whether a tutorial is solid over a backdrop that dims the screen, so the screen's words don't
     * show through among the tutorial's.
     */
    static boolean solidOverDimmed(View tutorial, View backdrop) {
        return tutorial.getBackground() instanceof ColorDrawable && ((ColorDrawable) tutorial.getBackground()).getAlpha() == 255
                && backdrop.getBackground() instanceof ColorDrawable && ((ColorDrawable) backdrop.getBackground()).getAlpha() > 0;
    }

    /**
     * On a first open the compass tutorial, and the room tutorial that its Okay hands on to, lie over the
     * screen with their backdrop, not at the end of the scrolling column, solid over the dimmed screen:
     * each Okay shows in the window unscrolled, and a touch on it puts its tutorial away.
     */
    @Test
    public void theTutorialsLieOverTheScreen() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            SharedPreferencesHelper.getOrCreateInstance(RuntimeEnvironment.getApplication()).preferences.edit()
                    .remove("vaastuCompassTutorial").remove("vaastuCompassRoomTutorial").commit();
            start();
            View content = activity.findViewById(android.R.id.content);
            assertTrue(size, inWindow(content, activity.findViewById(R.id.okay_btn)));
            assertEquals(size, content.getHeight(), activity.findViewById(R.id.blackbg).getHeight());
            assertTrue(size, solidOverDimmed(activity.findViewById(R.id.tutorial_layout), activity.findViewById(R.id.blackbg)));
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.okay_btn));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertFalse(size, activity.findViewById(R.id.tutorial_layout).isShown());
            assertTrue(size, inWindow(content, activity.findViewById(R.id.okay_btn_2)));
            assertTrue(size, solidOverDimmed(activity.findViewById(R.id.tutorial_layout_room), activity.findViewById(R.id.blackbg)));
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.okay_btn_2));
            assertFalse(size, activity.findViewById(R.id.tutorial_layout_room).isShown());
        }
    }

    /**
     * Once their Okays have closed the tutorials, they take no touch: Select room opens the room
     * picker, and with a room picked (and its verdict's tutorial closed) Change opens it again, Clear
     * goes back to no room and the info icon shows the tutorial again.
     */
    @Test
    public void closedTutorialsLeaveTheControlsTheirTouches() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            SharedPreferencesHelper.getOrCreateInstance(RuntimeEnvironment.getApplication()).preferences.edit()
                    .remove("vaastuCompassTutorial").remove("vaastuCompassRoomTutorial").commit();
            start();
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.okay_btn));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.okay_btn_2));

            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.select_room));
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(size, VaastuSingleRoomSelectActivity.class.getName(), pick.getComponent().getClassName());
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().putExtra("roomName", "Cuisine").putExtra("roomNameEng", "Kitchen"));
            new VaastuDirectionsListener(activity).onResponse(new ObjectMapper().readValue("{\"status\":\"SUCCESS\","
                    + "\"payload\":{\"data\":{\"favourableDirections\":[\"South East\",\"South\"],"
                    + "\"neutralDirections\":[\"East\",\"West\",\"North\"],"
                    + "\"unfavourableDirections\":[\"North East\",\"South West\",\"North West\"]}}}",
                    GetRoomDetailsResponse.class));

            // the picked room's verdict brings its own tutorial, which Okay closes
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.okay_btn));
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.change_tv));
            assertEquals(size, "Cuisine", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("roomName"));
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.clear_tv));
            assertTrue(size, activity.findViewById(R.id.select_room).isShown());
            assertFalse(size, activity.findViewById(R.id.change_tv).isShown());
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.legend_info));
            assertTrue(size, activity.findViewById(R.id.tutorial_layout).isShown());
        }
    }

    /**
     * The room picker's tutorial waits hidden until the rooms come, then lies solid over the list with its
     * dimming backdrop: its Okay shows in the window unscrolled, and a touch on it puts the tutorial and itself away.
     */
    @Test
    public void theRoomPickersTutorialLiesOverTheList() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            SharedPreferencesHelper.getOrCreateInstance(RuntimeEnvironment.getApplication()).preferences.edit()
                    .remove("vaastuSingleRoomSelection").commit();
            VaastuSingleRoomSelectActivity picker = Robolectric.buildActivity(VaastuSingleRoomSelectActivity.class).setup().get();
            View okay = picker.findViewById(R.id.okay_btn);
            assertFalse(size, okay.isShown());
            new VaastuRoomListResponseListener(picker).onResponse(new ObjectMapper().readValue("{\"status\":\"SUCCESS\","
                    + "\"payload\":{\"data\":{\"roomList\":[\"Kitchen\",\"Bedroom\",\"Pooja Room\"]},"
                    + "\"roomListTranslated\":[\"Cuisine\",\"Chambre\",\"Salle de priere\"]}}", GetRoomsListLatestResponse.class));
            View content = picker.findViewById(android.R.id.content);
            assertTrue(size, inWindow(content, okay));
            assertEquals(size, content.getHeight(), picker.findViewById(R.id.blackbg).getHeight());
            assertTrue(size, solidOverDimmed(picker.findViewById(R.id.tutorial_layout), picker.findViewById(R.id.blackbg)));
            HomeBuildingStagesProfileActivityTest.touch(okay);
            assertFalse(size, picker.findViewById(R.id.tutorial_layout).isShown() || okay.isShown());
        }
    }

    /** In the room picker a touch on a second room after a first returns the second room, the one left ticked. */
    @Test
    public void thePickerReturnsTheLastRoomTouched() throws Exception {
        SharedPreferencesHelper.getOrCreateInstance(RuntimeEnvironment.getApplication()).preferences.edit()
                .putString("vaastuSingleRoomSelection", "yes").commit();
        VaastuSingleRoomSelectActivity picker = Robolectric.buildActivity(VaastuSingleRoomSelectActivity.class).setup().get();
        new VaastuRoomListResponseListener(picker).onResponse(new ObjectMapper().readValue("{\"status\":\"SUCCESS\","
                + "\"payload\":{\"data\":{\"roomList\":[\"Kitchen\",\"Bedroom\",\"Pooja Room\"]},"
                + "\"roomListTranslated\":[\"Cuisine\",\"Chambre\",\"Salle de priere\"]}}", GetRoomsListLatestResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        HomeBuildingStagesProfileActivityTest.touch(picker.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.direction_radio));
        shadowOf(Looper.getMainLooper()).idle();
        HomeBuildingStagesProfileActivityTest.touch(picker.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.direction_radio));
        shadowOf(Looper.getMainLooper()).idle();
        HomeBuildingStagesProfileActivityTest.touch(picker.findViewById(R.id.check_vaastu));
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("Pooja Room", result.getStringExtra("roomNameEng"));
        assertEquals("Salle de priere", result.getStringExtra("roomName"));
    }
}
