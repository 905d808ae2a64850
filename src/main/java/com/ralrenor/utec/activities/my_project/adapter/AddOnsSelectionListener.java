/*
 * Keeps an add-on item's isSelecteserviceName flag in step with its check box, then tells the
 * activity which position changed and to what state, if the activity implements
 * AddOnsAdapter.GetItemInterface. Unchecking also clears the item's latestDelivery flag, so a
 * deselected add-on does not keep that option set.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.app.Activity;
import android.widget.CompoundButton;

public final class AddOnsSelectionListener implements CompoundButton.OnCheckedChangeListener {

    public final AddOnsAdapter adapter;
    public final int position;

    public AddOnsSelectionListener(AddOnsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton it, boolean isChecked) {
        if (isChecked) {
            adapter.items.get(position).isSelecteserviceName = true;

            Activity activity = adapter.activity;
            if (activity instanceof AddOnsAdapter.GetItemInterface) {
                ((AddOnsAdapter.GetItemInterface)activity).onItemChecked(position, isChecked);
            }
        } else {
            // The flags are written before the callback so that the activity reads the updated
            // item.
            adapter.items.get(position).isSelecteserviceName = false;
            adapter.items.get(position).latestDelivery = false;

            Activity activity = adapter.activity;
            if (activity instanceof AddOnsAdapter.GetItemInterface) {
                ((AddOnsAdapter.GetItemInterface)activity).onItemChecked(position, isChecked);
            }
        }
    }
}
