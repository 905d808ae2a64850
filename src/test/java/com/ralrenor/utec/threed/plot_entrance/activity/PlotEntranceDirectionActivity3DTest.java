/*
 * Exercises the 3D entrance-direction screen offline, handing it parsed draft and save-draft
 * replies through its own callbacks. Setup clears the helpers and sets request id 77 and a
 * rectangular plot shape. launch passes a refresh value: 0 is the forward flow, and 1 stores the
 * entrance id and finishes with RESULT_OK. In the forward flow, the save answer routes a
 * rectangular plot to the site-surrounding screen and an irregular plot to floor selection. Other
 * tests follow the compass path and the floors screen opened after a save.
 */
package com.ralrenor.utec.threed.plot_entrance.activity;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.threed.floors.FloorSelectionActivity3D;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.plot_entrance.compass.CompassReadingActivity3D;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The entrance-direction step that follows the plot size, offline: the save-draft answer the
 * backend would give is handed to the screen's own callback.
 */
@RunWith(DeviceTestRunner.class)
public class PlotEntranceDirectionActivity3DTest {

    private Application app;

    @Before
    public void offline() {
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.instance = null;
        SharedPreferencesHelper.getOrCreateInstance(app);
        AccountManagerHelper.instance = null;
        ThreedDataSingleton.instance = null;
        ThreedDataSingleton.getInstance().setServiceRequestId(77L);
        ThreedDataSingleton.getInstance().setPlotShape("rectangular");
        // No active network, so replies reach the screen only through the callbacks the tests
        // call.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private PlotEntranceDirectionActivity3D launch(int refresh) {
        Intent intent = new Intent(app, PlotEntranceDirectionActivity3D.class).putExtra("refresh", refresh);
        return Robolectric.buildActivity(PlotEntranceDirectionActivity3D.class, intent).setup().get();
    }

    private static String started(Activity activity) {
        // Takes the next intent the activity started and returns its target class. It fails if
        // nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static ReturnDraftRequestResponseThreeD draft(String payload) throws Exception {
        // Wraps a payload in a success envelope and parses it with the app's own REST parser.
        return (ReturnDraftRequestResponseThreeD) NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"payload\":" + payload + "}", ReturnDraftRequestResponseThreeD.class);
    }

    @Test
    public void chosenDirectionIsKeptAloneAndRectangularPlotGoesToSiteSurrounding() {
        PlotEntranceDirectionActivity3D activity = launch(0);
        // The direction toggles act as a single choice. Picking South East after North unchecks
        // North and keeps South East at 135 degrees.
        activity.binding.toggleNorth.performClick();
        activity.binding.toggleSouthEast.performClick();
        assertFalse(activity.binding.toggleNorth.isChecked());
        assertEquals("South East", activity.mainRoadDirection.getValue());
        assertEquals(135.0f, activity.mainRoadDirection.getDegree(), 0f);

        // With a direction chosen, the arrow saves. The save reply, built with null, is then
        // handed in directly because none arrives offline.
        activity.binding.rightArrow.performClick();
        activity.onSaveDraftReturned(new SaveDraftResponseThreeD(null));
        assertEquals(SideSurroundingActivity.class.getName(), started(activity));
    }

    @Test
    public void nextNeedsADirectionAndTheSaveAnswerRoutesByRefreshAndPlotShape() {
        PlotEntranceDirectionActivity3D activity = launch(0);
        // With no direction picked, the arrow only shows the select-direction toast.
        activity.binding.rightArrow.performClick();
        assertEquals("Please select direction",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // The shape is changed after launch, yet routing follows it, so the save answer reads the
        // shape when it arrives rather than at launch.
        ThreedDataSingleton.getInstance().setPlotShape("irregular");
        activity.onSaveDraftReturned(new SaveDraftResponseThreeD(null));
        assertEquals(FloorSelectionActivity3D.class.getName(), started(activity));

        // A second screen launched with refresh 1 stores entrance id "1" in preferences, sets
        // RESULT_OK and finishes.
        PlotEntranceDirectionActivity3D editing = launch(1);
        editing.onSaveDraftReturned(new SaveDraftResponseThreeD(null));
        assertEquals("1", SharedPreferencesHelper.getInstance().getDataPlotEntranceId());
        assertEquals(Activity.RESULT_OK, shadowOf(editing).getResultCode());
        assertTrue(editing.isFinishing());
    }

    /** A draft without a request type: the compass reading, once saved, goes on to the next screen. */
    @Test
    public void aSavedCompassReadingWithoutRequestTypeGoesToSiteSurrounding() throws Exception {
        PlotEntranceDirectionActivity3D activity = launch(0);
        // The draft holds North at 0 degrees, a rectangular shape and an empty floor list, and has
        // no request type field.
        activity.onGetDraftReturned(draft("{\"personalInfo\":{},\"srInfo\":{\"plotDetails\":{},\"plotDimensions\":{\"plotShape\":\"rectangular\"},"
                + "\"houseDetails\":{\"numberOfFloors\":[]},\"mainRoadDirection\":{\"value\":\"North\",\"degree\":0}}}"));
        // Touching the text starts the compass screen, which is then set up from the started
        // intent.
        touch(activity.binding.text);
        CompassReadingActivity3D compass = Robolectric.buildActivity(CompassReadingActivity3D.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The compass screen opens a tutorial dialog during setup, which is dismissed before the
        // save answer is given.
        compass.tutorialDialog.dismiss();
        // Even with no request type in the draft, the compass screen's save answer must lead to
        // site surrounding.
        compass.onSaveDraftReturned(new SaveDraftResponseThreeD(null));
        assertEquals(SideSurroundingActivity.class.getName(), started(compass));
    }

    /** A saved draft of Ground + 4 floors, not flagged atypical, opens the floors screen on that count. */
    @Test
    public void aGroundPlusFourFloorsDraftOpensTheFloorsScreen() throws Exception {
        // An irregular shape makes the save answer open floor selection, which is set up from that
        // intent.
        ThreedDataSingleton.getInstance().setPlotShape("irregular");
        PlotEntranceDirectionActivity3D activity = launch(0);
        activity.onSaveDraftReturned(new SaveDraftResponseThreeD(null));
        FloorSelectionActivity3D floors = Robolectric.buildActivity(FloorSelectionActivity3D.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The floor count "Ground + 4 floors" with isAtypical false must appear as the matching
        // string resource, and the screen holds 6 floor items for that count.
        floors.onGetDraftReturned(draft("{\"srInfo\":{\"isAtypical\":false,\"houseDetails\":{\"floorCount\":\"Ground + 4 floors\"}}}"));
        assertEquals(app.getString(R.string.ground_4_floors), floors.binding.numFloorEdt.getText().toString());
        assertEquals(6, floors.floorCountItems.size());
    }
}
