/*
 * Forwards a check-box toggle on one add-on row to the adapter's activity, with the row position
 * and the new state. Nothing happens when the activity does not implement
 * AddOnsAdapter.GetItemInterface.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.app.Activity;
import android.widget.CompoundButton;

public final class AddOnsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AddOnsAdapter adapter;
    /**
     * The position is fixed at construction, so a listener kept after its row moves would still
     * report this old index.
     */
    public final int position;

    public AddOnsCheckListener(AddOnsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onCheckedChanged(CompoundButton it, boolean isChecked) {
        Activity activity = this.adapter.activity;
        if (activity instanceof AddOnsAdapter.GetItemInterface) {
            ((AddOnsAdapter.GetItemInterface)activity).onItemChecked(this.position, isChecked);
        }
    }

}
