package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A design's page: its menu's Share opens the share sheet, whose arrow shuts it; Customise waits for the details; the plans it opens open a touched video once. */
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

    /** On the plans screen that Customise opens, a touch on a video opens the viewer once, not twice over. */
    @Test
    public void aTouchedVideoOnTheCustomisedPlansOpensTheViewerOnce() throws Exception {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xhdpi");
        ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        AllPlansIntroActivity plans = Robolectric.buildActivity(AllPlansIntroActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AllPlansIntroActivity.class).putExtra("plan_type", "Customized Floorplans").putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get Layout Plan")).setup().get();
        new AllPlansVideoAssistListener(plans).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":{\"totalRows\":1,"
                + "\"data\":[{\"title\":\"Site tour\",\"resourcePath\":\"/videos/site-tour\",\"videoLink\":\"https://v.example/tour.m3u8\","
                + "\"videoThumbnail\":\"https://v.example/tour.jpg\"}]}}", GetVideoAssistSearchResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(plans).clearNextStartedActivities();
        touch(plans.videosRecycler.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("/videos/site-tour", shadowOf(plans).getNextStartedActivity().getStringExtra("resourcePath"));
        assertNull(shadowOf(plans).getNextStartedActivity());
    }
}
