/*
 * Handles the minus and plus buttons on room rows of the fifth-floor plan list. Either button
 * unchecks the floor checkbox, both on screen and in the PlansRoomSingletonClass instance. It then
 * changes the count of the room at the tapped position in the static roomRequirements list and
 * refreshes the adapter. Finally it stores the result of toDraftRoomCounts on that list in the
 * singleton as the fifth-floor list. Clicks on any other view id are ignored.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.PlansFifthFloorAdapter;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

public final class PlansFifthFloorClickListener implements PlansFifthFloorAdapter.ClickedListener {
    public final PlansFloorFifthFragment plansFloorFifthFragment;


    @Override
    public final void onItemClick(View v, int position) {
        PlansFloorFifthFragment floorFifthFragment = plansFloorFifthFragment;

        switch (v.getId()) {
            // Changing a count by hand clears the whole-floor checkbox, so the checkbox and the
            // per-room counts are not both set.
            case R.id.rooms_count_minus:
                floorFifthFragment.floorFiveCheckBox.setChecked(false);
                PlansRoomSingletonClass.getInstance().setFloorFiveCheckBox(false);

                // Lowers the count of the room at this position by one, stopping at zero; the room
                // list is static and shared by all instances.
                if (PlansFloorFifthFragment.roomRequirements.get(position).getCount() > 0)
                    com.android.tools.r8.AppHelpers.incrementRoomCount(PlansFloorFifthFragment.roomRequirements.get(position), -1);

                floorFifthFragment.adapter.notifyDataSetChanged();
                // The singleton gets a fresh conversion of the full room list after each tap, not
                // only the changed row.
                PlansRoomSingletonClass.getInstance().setList_for_fifth_floor(floorFifthFragment.toDraftRoomCounts(PlansFloorFifthFragment.roomRequirements));
                break;

            case R.id.rooms_count_plus:
                floorFifthFragment.floorFiveCheckBox.setChecked(false);
                PlansRoomSingletonClass.getInstance().setFloorFiveCheckBox(false);

                // Plus has no upper bound here, while minus stops at zero.
                com.android.tools.r8.AppHelpers.incrementRoomCount(PlansFloorFifthFragment.roomRequirements.get(position), 1);

                floorFifthFragment.adapter.notifyDataSetChanged();
                PlansRoomSingletonClass.getInstance().setList_for_fifth_floor(floorFifthFragment.toDraftRoomCounts(PlansFloorFifthFragment.roomRequirements));
                break;
        }
    }

    public PlansFifthFloorClickListener(PlansFloorFifthFragment plansFloorFifthFragment) {
        this.plansFloorFifthFragment = plansFloorFifthFragment;
    }
}
