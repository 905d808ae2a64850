/*
 * Checkbox listener for one row of the floor list. When the box is checked, it copies the height
 * stored for the floor before this row into this row's height field. When the box is unchecked, it
 * clears that field. The adapter, the row position and the row's view holder are captured when the
 * listener is made.
 */
package com.ralrenor.utec.threed.other_requirements;

import android.text.TextUtils;
import android.widget.CompoundButton;

import java.util.Objects;

public final /* synthetic */ class FloorCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ FloorListAdapter adapter;
    public final /* synthetic */ int position;
    public final /* synthetic */ FloorListAdapter.ViewHolder viewHolder;

    public /* synthetic */ FloorCheckedChangeListener(FloorListAdapter floorListAdapter, int n, FloorListAdapter.ViewHolder viewHolder) {
        this.adapter = floorListAdapter;
        this.position = n;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        FloorListAdapter floorListAdapter = this.adapter;
        int n = this.position;
        FloorListAdapter.ViewHolder viewHolder = this.viewHolder;
        Objects.requireNonNull(floorListAdapter);
        if (bl) {
            // Reads the model one index below this row. For example, position 3 reads floorModels
            // index 2. Position must therefore be at least 1.
            int n2 = n - 1;
            // The text is copied only when the earlier floor has a non-empty value; otherwise the
            // field is left as it was.
            if (!TextUtils.isEmpty(floorListAdapter.floorModels.get(n2).getFloorValue())) {
                viewHolder.binding.enterGroundFloorHeight.setText(floorListAdapter.floorModels.get(n2).getFloorValue());
            }
        } else {
            // Unchecking always empties the field, even if the user typed a value by hand.
            viewHolder.binding.enterGroundFloorHeight.setText("");
        }
    }
}
