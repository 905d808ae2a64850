/*
 * Handles the plus and minus buttons of a ground-floor room row. It changes the count of the
 * matching model in the static PlansGroundFloorFragment.groundRooms list, then redraws the whole
 * adapter.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.PlansGroundFloorAdapter;
import com.ralrenor.utec.models.PlansRoomRequirementModel;

public final class PlansGroundFloorRoomCountListener implements PlansGroundFloorAdapter.ClickedListener {
    public final PlansGroundFloorAdapter adapter;

    @Override
    public final void onItemClick(View view, int position) {
        // position indexes groundRooms directly, so the adapter's rows must keep the order of that
        // list. Clicks on any other view id are ignored.
        switch (view.getId()) {
            // Each tap decrements by one, stopping at zero.
            case R.id.rooms_count_minus:
                PlansRoomRequirementModel model = PlansGroundFloorFragment.groundRooms.get(position);
                model.setCount(Math.max(0, model.getCount() - 1));
                this.adapter.notifyDataSetChanged();
                return;
            case R.id.rooms_count_plus:
                // Increments have no upper limit, so a count of 3 becomes 4.
                PlansRoomRequirementModel model2 = PlansGroundFloorFragment.groundRooms.get(position);
                model2.setCount(model2.getCount() + 1);
                this.adapter.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }

    public PlansGroundFloorRoomCountListener(PlansGroundFloorAdapter adapter) {
        this.adapter = adapter;
    }
}
