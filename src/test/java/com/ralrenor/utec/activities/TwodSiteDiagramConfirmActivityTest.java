package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The 2D site-diagram step, offline, before any picture is added. */
@RunWith(DeviceTestRunner.class)
public class TwodSiteDiagramConfirmActivityTest {

    /**
     * The Next arrow shows its disabled picture from the start (the code sets one only once a
     * picture is added or deleted), and a touch on it goes nowhere while there is no picture.
     */
    @Test
    public void nextArrowShowsItsDisabledPictureAtOpen() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = RuntimeEnvironment.getApplication();
            SharedPreferencesHelper.instance = null;
            SharedPreferencesHelper.getOrCreateInstance(app);
            PlansRoomSingletonClass.getInstance().clearData();
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            TwodSiteDiagramConfirmActivity activity = Robolectric.buildActivity(TwodSiteDiagramConfirmActivity.class).setup().get();
            assertEquals(size, R.drawable.ic_right_arrow_circle_disabled,
                    shadowOf(activity.rightArrow.getDrawable()).getCreatedFromResId());
            shadowOf(activity).clearNextStartedActivities();
            touch(activity.rightArrow);
            assertNull(size, shadowOf(activity).getNextStartedActivity());
            assertFalse(size, activity.isFinishing());
        }
    }
}
