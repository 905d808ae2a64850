package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Detail panels that a tap on their header folds and unfolds: a plan's pictures screen (the plan's
 * plot and floor details), the layout plan picker (the family's home details) and a design idea's
 * timeline (folded at open, its arrow pointing down), each with its arrow in it; the design request's family rows, each with its tick in it.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class DetailPanelsTest {

    private static final String[] SIZES = {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"};

    @Test
    public void viewDetailsFoldsAndUnfoldsThePlansDetails() {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            VRDesignLibraryDetailResult plan = new VRDesignLibraryDetailResult();
            plan.setPlanName("Courtyard home");
            plan.setTotalArea("1200");
            plan.setFloors("G+1");
            plan.setFacingEntry("East");
            PlansImageCarousalDetailsActivity activity = Robolectric.buildActivity(PlansImageCarousalDetailsActivity.class,
                    new Intent(app, PlansImageCarousalDetailsActivity.class).putExtra("designDetailResponse", plan)).setup().get();
            assertTrue(size, activity.plotSizeText.isShown() && activity.floorNumberText.isShown());

            touch(activity.viewDetailsLayout);
            assertFalse(size, activity.plotSizeText.isShown() || activity.directionText.isShown());
            touch(activity.viewDetailsLayout);
            assertTrue(size, activity.plotSizeText.isShown() && activity.directionText.isShown());
            assertEquals("East", activity.directionText.getText().toString());
        }
    }

    @Test
    public void theHeaderFoldsAndUnfoldsTheFamilysHomeDetails() {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            SelectLayoutPlanActivity activity = Robolectric.buildActivity(SelectLayoutPlanActivity.class,
                    new Intent(app, SelectLayoutPlanActivity.class).putExtra("familyMemberCountText", "4 members")
                            .putExtra("floorsCountText", "G+1").putExtra("serviceRequestId", 9L)).setup().get();
            assertFalse(size, activity.familyMemberCountView.isShown());

            touch(activity.findViewById(com.ralrenor.utec.R.id.detail_relative));
            assertTrue(size, activity.familyMemberCountView.isShown() && activity.floorsCountView.isShown());
            assertEquals("4 members", activity.familyMemberCountView.getText().toString());
            touch(activity.downArrowImage);
            assertFalse(size, activity.familyMemberCountView.isShown() || activity.floorsCountView.isShown());
        }
    }

    @Test
    public void theDesignIdeasTimelineArrowLiesInItsCard() throws Exception {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            DesignIdeasOutput activity = Robolectric.buildActivity(DesignIdeasOutput.class,
                    new Intent(app, DesignIdeasOutput.class).putExtra("serviceRequestId", 5L)).setup().get();
            activity.onServiceRequestReturned((GetSrDetailsResponse) NetworkManager.parseRestResponse("{\"status\":\"success\","
                    + "\"payload\":{\"data\":{\"basicDetails\":{},\"serviceTimeline\":[{\"type\":\"Visit\",\"isCompleted\":1}]}}}",
                    GetSrDetailsResponse.class));
            assertFalse(size, activity.timeline.isShown());
            assertEquals(size, R.drawable.ic_orange_down, shadowOf(activity.arrowIcon.getDrawable()).getCreatedFromResId());
            touch(activity.arrowIcon);
            assertTrue(size, activity.timeline.isShown());
            assertEquals(size, R.drawable.ic_orange_up, shadowOf(activity.arrowIcon.getDrawable()).getCreatedFromResId());
            touch(activity.arrowIcon);
            assertFalse(size, activity.timeline.isShown());
            assertTrue(size, inside(activity.arrowIcon, activity.timelineCard));
        }
    }

    @Test
    public void eachFamilyTickLiesInItsRow() {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            ExpenseTrackerActivityTest.setOnline(app, false);
            DesignLibraryEntryDetailActivity activity = Robolectric.buildActivity(DesignLibraryEntryDetailActivity.class,
                    new Intent(app, DesignLibraryEntryDetailActivity.class)).setup().get();
            touch(activity.kidsLayout);
            assertEquals(size, R.drawable.ic_green_tick, shadowOf(activity.kidTick.getBackground()).getCreatedFromResId());
            assertTrue(size, inside(activity.kidTick, activity.kidsLayout) && inside(activity.infantTick, activity.infantsLayout));
        }
    }

    /** The view lies within the other's bounds on screen. */
    private static boolean inside(View view, View other) {
        Rect a = new Rect();
        Rect b = new Rect();
        view.getGlobalVisibleRect(a);
        other.getGlobalVisibleRect(b);
        return !a.isEmpty() && b.contains(a);
    }
}
