/*
 * Handles the minus and plus buttons on fourth-floor room rows. Either button first clears
 * similarToThirdCheckBox and the matching flag in PlansRoomSingletonClass. It then changes the
 * count of the room at the clicked position in the fragment's static roomRequirements list,
 * refreshes the adapter, and stores a draft copy of all counts in the singleton. Clicks from any
 * other view id fall through to default and are ignored.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.PlansFourthFloorAdapter;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

public final class PlansFloorFourRoomCountListener implements PlansFourthFloorAdapter.ClickedListener {
    public final PlansFloorFourFragment floorFourFragment;

    public PlansFloorFourRoomCountListener(PlansFloorFourFragment floorFourFragment) {
        this.floorFourFragment = floorFourFragment;
    }

    @Override
    public final void onItemClick(View v, int position) {
        switch (v.getId()) {

            // If minus key pressed
            case R.id.rooms_count_minus:
                // Once a count is edited by hand, the floor no longer mirrors the third floor, so
                // the checkbox and the stored flag are both reset before the count changes.
                floorFourFragment.similarToThirdCheckBox.setChecked(false);
                PlansRoomSingletonClass.getInstance().setFloorFourCheckBox(Boolean.FALSE);
                // Minus only applies above zero, so a count of 0 stays 0 and never goes negative,
                // while a count of 2 becomes 1. The draft counts are still saved either way.
                if (PlansFloorFourFragment.roomRequirements.get(position).getCount() > 0)
                    com.android.tools.r8.AppHelpers.incrementRoomCount(PlansFloorFourFragment.roomRequirements.get(position), -1);
                floorFourFragment.adapter.notifyDataSetChanged();
                //remember the latest count set
                PlansRoomSingletonClass.getInstance().setList_for_fourth_floor(floorFourFragment.toDraftRoomCounts(PlansFloorFourFragment.roomRequirements));
                break;

            // If plus key pressed
            case R.id.rooms_count_plus:
                floorFourFragment.similarToThirdCheckBox.setChecked(false);
                PlansRoomSingletonClass.getInstance().setFloorFourCheckBox(Boolean.FALSE);
                // Plus has no upper limit here, so each click adds one.
                com.android.tools.r8.AppHelpers.incrementRoomCount(PlansFloorFourFragment.roomRequirements.get(position), 1);
                floorFourFragment.adapter.notifyDataSetChanged();
                //remember the latest count set
                PlansRoomSingletonClass.getInstance().setList_for_fourth_floor(floorFourFragment.toDraftRoomCounts(PlansFloorFourFragment.roomRequirements));
                break;

            default:
                break;
        }
    }
}
