package com.ralrenor.utec.threed.other_requirements;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the height typed into a floor row back into that row's model, so the draft is saved with
 * what the user entered and the next row's "same as below" checkbox can copy it.
 */
public class FloorValueWatcher implements TextWatcher {

    public final FloorListAdapter adapter;
    public final int position;

    public FloorValueWatcher(FloorListAdapter floorListAdapter, int position) {
        this.adapter = floorListAdapter;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Default implementation
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        adapter.floorModels.get(position).setFloorValue(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Default implementation
    }
}
