/*
 * Opens the Vaastu guideline screen with a one-room list, Kitchen, fed straight to its rooms
 * listener. The kitchen row then opens the directions bottom sheet, and the test reads back which
 * directions the room keeps as favourable. openWithKitchen builds the screen online, giveKitchen
 * delivers the rooms reply and idles the looper, openSheet touches the row's field, and sheetOf
 * finds the sheet among the attached fragments. The second test recreates the activity with the
 * sheet open. The kitchen reply must then be given again to the rebuilt activity before the
 * restored sheet's update button is touched.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ralrenor.utec.R;
import com.ralrenor.utec.fragments.PlansDirectionsBottomSheet;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.RoomDirectionInfo;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomsListResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The Vaastu guideline screen: a room's directions are picked in a sheet and shown on its row. */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PlansVastuGuidelineDetailActivityTest {

    /**
     * Returns the controller rather than the activity, so a test can recreate the screen.
     */
    private static ActivityController<PlansVastuGuidelineDetailActivity> openWithKitchen() throws Exception {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        ActivityController<PlansVastuGuidelineDetailActivity> controller =
                Robolectric.buildActivity(PlansVastuGuidelineDetailActivity.class).setup();
        giveKitchen(controller.get());
        return controller;
    }

    private static void giveKitchen(PlansVastuGuidelineDetailActivity activity) throws Exception {
        new PlansVastuRoomsResponseListener(activity).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                + "\"payload\":{\"data\":{\"roomList\":[\"Kitchen\"]}}}", GetRoomsListResponse.class));
        // Idles so the list binds the kitchen row before openSheet looks up position 0.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the kitchen's sheet from its row. */
    private static PlansDirectionsBottomSheet openSheet(PlansVastuGuidelineDetailActivity activity) {
        // Touches the edt_vaastu field of the first row, which is the kitchen.
        touch(activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edt_vaastu));
        shadowOf(Looper.getMainLooper()).idle();
        return sheetOf(activity);
    }

    private static PlansDirectionsBottomSheet sheetOf(PlansVastuGuidelineDetailActivity activity) {
        // Searches the attached fragments; if none is a PlansDirectionsBottomSheet, it throws
        // AssertionError.
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlansDirectionsBottomSheet) {
                return (PlansDirectionsBottomSheet) fragment;
            }
        }
        throw new AssertionError("no directions sheet");
    }

    /**
     * Collects, in list order, the directions marked favourable on the first room, the kitchen.
     */
    private static List<String> favourable(PlansVastuGuidelineDetailActivity activity) {
        List<String> directions = new ArrayList<>();
        for (RoomDirectionInfo info : activity.roomInfoLists.get(0).getRoomDirectionInfoList()) {
            if (info.getFavourable()) {
                directions.add(info.getRoomDirection());
            }
        }
        return directions;
    }

    /** North East and North picked for the kitchen are the two directions it then keeps. */
    @Test
    public void theDirectionsPickedInTheSheetAreKept() throws Exception {
        PlansVastuGuidelineDetailActivity activity = openWithKitchen().get();
        PlansDirectionsBottomSheet sheet = openSheet(activity);
        // Spinner positions 2 and 6; the assertion below expects them to end as North East and
        // North, in that order.
        sheet.firstSpinner.setSelection(2);
        sheet.secondSpinner.setSelection(6);
        // Idles so the selection listeners have run before update is touched.
        shadowOf(Looper.getMainLooper()).idle();

        touch(sheet.updateButton);
        assertEquals(List.of("North East", "North"), favourable(activity));
    }

    /** A sheet open when the screen is rebuilt (as on a turn) comes back and still updates the kitchen. */
    @Test
    public void anOpenSheetSurvivesTheScreenBeingRebuilt() throws Exception {
        ActivityController<PlansVastuGuidelineDetailActivity> controller = openWithKitchen();
        openSheet(controller.get());

        // recreate destroys and rebuilds the activity as a configuration change would, and the
        // open sheet is restored with it.
        controller.recreate();
        PlansVastuGuidelineDetailActivity rebuilt = controller.get();
        // The rebuilt activity has no rooms until the reply is given again.
        giveKitchen(rebuilt);
        touch(sheetOf(rebuilt).updateButton);
        // With no pick made on the restored sheet, the kitchen must end with South East and North
        // West.
        assertEquals(List.of("South East", "North West"), favourable(rebuilt));
    }
}
