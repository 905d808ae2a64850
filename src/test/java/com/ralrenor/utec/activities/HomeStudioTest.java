/*
 * Builds the home studio finder, touches its list toggle, and checks three things: the map panel
 * is gone, the centres' recycler list is visible, and the toggle reads as checked.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralrenor.utec.activities.landing_pages.HomeStudio;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The home studio finder: its map/list toggle is on screen and switches to the centres' list by
 * touch.
 */
@RunWith(DeviceTestRunner.class)
public class HomeStudioTest {

    @Test
    public void listButtonSwitchesToTheList() {
        ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        HomeStudio activity = Robolectric.buildActivity(HomeStudio.class).setup().get();
        HomeBuildingStagesProfileActivityTest.touch(activity.binding.list);
        // GONE rather than INVISIBLE: once the list is chosen, the map's root view no longer takes
        // any space in the layout.
        assertEquals(View.GONE, activity.binding.mapViewBinding.getRoot().getVisibility());
        assertEquals(View.VISIBLE, activity.binding.homeCentersRecycleList.getVisibility());
        assertTrue(activity.binding.list.isChecked());
    }
}
