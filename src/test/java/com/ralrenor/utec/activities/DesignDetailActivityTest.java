package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A design's page: its menu's Share opens the share sheet, whose arrow shuts it; Customise waits for the details. */
@RunWith(DeviceTestRunner.class)
public class DesignDetailActivityTest {

    /** At 411x891 and 360x640 dp the menu's Share shows the sheet's Team and Share rows; a touch on the sheet's arrow hides them. */
    @Test
    public void menuShareOpensTheSheetAndItsArrowShutsIt() {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            DesignDetailActivity design = Robolectric.buildActivity(DesignDetailActivity.class).setup().get();
            View team = design.findViewById(R.id.team_relative);
            View share = design.findViewById(R.id.share_relative);
            assertFalse(size, team.isShown() || share.isShown());
            touch(design.menuIcon);
            touch(design.shareFrame);
            assertTrue(size, team.isShown() && share.isShown());
            touch(design.collapseIcon);
            assertFalse(size, team.isShown() || share.isShown());
        }
    }

    /** At 411x891 and 360x640 dp a touch on Customise before the design's details came opens nothing and the page stays. */
    @Test
    public void customiseBeforeTheDetailsCameOpensNothing() {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            DesignDetailActivity design = Robolectric.buildActivity(DesignDetailActivity.class).setup().get();
            touch(design.customisePlanButton);
            assertNull(size, shadowOf(design).getNextStartedActivity());
            assertFalse(size, design.isFinishing());
        }
    }
}
