package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralrenor.utec.R;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.GetPlotHouseDetailsResponse;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The 2D request's steps screen: Begin opens the first step not yet done. */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class RequirementsMainScreenActivityTest {

    @Test
    public void beginOpensTheFirstStepAtBothSizes() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            PlansRoomSingletonClass.getInstance().setServiceRequestId(5L);
            RequirementsMainScreenActivity activity = Robolectric.buildActivity(RequirementsMainScreenActivity.class,
                    new Intent(app, RequirementsMainScreenActivity.class)).setup().get();
            new PlotDetailsResponseListener(activity).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"payload\":{\"plotShape\":\"rectangular\",\"home\":[false,false,false,false],"
                            + "\"plot\":[false,false,false,false,false],\"callSchedule\":false}}", GetPlotHouseDetailsResponse.class));
            shadowOf(Looper.getMainLooper()).idle();

            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.next_button));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(size, TwodShapeActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
