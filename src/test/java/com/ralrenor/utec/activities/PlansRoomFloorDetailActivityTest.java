/*
 * Builds the floor-detail activity for "Ground + 5 floors" and checks that adding a room on the
 * fifth-floor tab changes only the fifth floor's room list. Room state is kept in the
 * PlansRoomSingletonClass singleton and in static roomRequirements lists on the floor fragments.
 * The test therefore clears and seeds the singleton before building the activity, then visits the
 * fourth and fifth tabs so both fragments exist. Only then does it touch the fifth floor's
 * checkbox and the add button of its first row.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ralrenor.utec.R;
import com.ralrenor.utec.fragments.PlansFloorFifthFragment;
import com.ralrenor.utec.fragments.PlansFloorFourFragment;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The room requirements of each floor of a home, one tab a floor. */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PlansRoomFloorDetailActivityTest {

    /** A room added on a fifth floor made the same as the fourth is added there alone: the fourth floor keeps its count. */
    @Test
    public void aRoomAddedOnAFifthFloorCopiedFromTheFourthLeavesTheFourthAlone() {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        // Clearing the singleton drops floors left by earlier tests; the request id and purpose
        // are set before the activity is built.
        PlansRoomSingletonClass.getInstance().clearData();
        PlansRoomSingletonClass.getInstance().setServiceRequestId(5L);
        PlansRoomSingletonClass.getInstance().setPurposeOfHomeBuilding("Residence");
        PlansRoomFloorDetailActivity floors = Robolectric.buildActivity(PlansRoomFloorDetailActivity.class,
                new Intent(app, PlansRoomFloorDetailActivity.class).putExtra("refresh", 1)
                        .putExtra("floorCount", "Ground + 5 floors")).setup().get();
        TabLayout tabs = floors.findViewById(R.id.tab_layout);
        // Visiting tab 4 and then tab 5 creates the fourth and fifth floor fragments, so both
        // static room lists are filled.
        touch(tabs.getTabAt(4).view);
        touch(tabs.getTabAt(5).view);
        // The pager slides to the page as it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // floorPager is static; computeScroll finishes the pager's slide so the fifth page is the
        // one on screen.
        PlansRoomFloorDetailActivity.floorPager.computeScroll();
        PlansFloorFifthFragment fifth = null;
        // Picks the fifth-floor page out of the attached fragments; fifth stays null if that page
        // was never created.
        for (Fragment page : floors.getSupportFragmentManager().getFragments()) {
            if (page instanceof PlansFloorFifthFragment) fifth = (PlansFloorFifthFragment) page;
        }
        touch(fifth.floorFiveCheckBox);
        // Adds one room on the first row of the fifth floor's list.
        touch(fifth.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_add_room));
        // The fifth floor's first room goes to 1 while the fourth's stays 0, so the two floors do
        // not share that row.
        assertEquals(1, PlansFloorFifthFragment.roomRequirements.get(0).getCount());
        assertEquals(0, PlansFloorFourFragment.roomRequirements.get(0).getCount());
    }
}
