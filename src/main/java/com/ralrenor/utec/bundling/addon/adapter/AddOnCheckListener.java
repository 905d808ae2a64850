/*
 * Relays a toggle on one add-on row: it stores the new state in the add-on's isSelected flag, then
 * passes the row's checkbox, its bind-time position and the state to the list adapter's listener.
 */
package com.ralrenor.utec.bundling.addon.adapter;

import android.widget.CompoundButton;

import com.ralrenor.utec.bundling.addon.request_models.AddOn;

public final class AddOnCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AddOn data;
    public final BundlingAddOnsListAdapter adapter;
    public final BundlingAddOnsListAdapter.ViewHolder holder;
    public final int position;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Kept on the add-on itself because each bind sets the checkbox back from this flag.
        this.data.isSelected = isChecked;
        this.adapter.getListener().onAddOnSelected(this.holder.getCheckbox(), this.position, isChecked);
    }

    public AddOnCheckListener(AddOn data, BundlingAddOnsListAdapter adapter, BundlingAddOnsListAdapter.ViewHolder holder, int position) {
        this.data = data;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
