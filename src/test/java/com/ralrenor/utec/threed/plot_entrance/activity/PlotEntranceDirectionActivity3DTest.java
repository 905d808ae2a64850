package com.ralrenor.utec.threed.plot_entrance.activity;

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

import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.threed.floors.FloorSelectionActivity3D;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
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
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private PlotEntranceDirectionActivity3D launch(int refresh) {
        Intent intent = new Intent(app, PlotEntranceDirectionActivity3D.class).putExtra("refresh", refresh);
        return Robolectric.buildActivity(PlotEntranceDirectionActivity3D.class, intent).setup().get();
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void chosenDirectionIsKeptAloneAndRectangularPlotGoesToSiteSurrounding() {
        PlotEntranceDirectionActivity3D activity = launch(0);
        activity.binding.toggleNorth.performClick();
        activity.binding.toggleSouthEast.performClick();
        assertFalse(activity.binding.toggleNorth.isChecked());
        assertEquals("South East", activity.mainRoadDirection.getValue());
        assertEquals(135.0f, activity.mainRoadDirection.getDegree(), 0f);

        activity.binding.rightArrow.performClick();
        activity.onSaveDraftReturned(new SaveDraftResponseThreeD(null));
        assertEquals(SideSurroundingActivity.class.getName(), started(activity));
    }

    @Test
    public void nextNeedsADirectionAndTheSaveAnswerRoutesByRefreshAndPlotShape() {
        PlotEntranceDirectionActivity3D activity = launch(0);
        activity.binding.rightArrow.performClick();
        assertEquals("Please select direction",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        ThreedDataSingleton.getInstance().setPlotShape("irregular");
        activity.onSaveDraftReturned(new SaveDraftResponseThreeD(null));
        assertEquals(FloorSelectionActivity3D.class.getName(), started(activity));

        PlotEntranceDirectionActivity3D editing = launch(1);
        editing.onSaveDraftReturned(new SaveDraftResponseThreeD(null));
        assertEquals("1", SharedPreferencesHelper.getInstance().getDataPlotEntranceId());
        assertEquals(Activity.RESULT_OK, shadowOf(editing).getResultCode());
        assertTrue(editing.isFinishing());
    }
}
