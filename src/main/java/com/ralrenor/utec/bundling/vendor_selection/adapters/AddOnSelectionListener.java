/*
 * Toggles the add-on at a tapped position inside an AddOnServices. It flips that add-on's flag,
 * adds it to or removes it from the selected collection, and tells the adapter's callBackListener
 * the new state. It then writes the selected count into the holder's label.
 */
package com.ralrenor.utec.bundling.vendor_selection.adapters;

import android.view.View;

import com.ralrenor.utec.bundling.addon.request_models.AddOn;
import com.ralrenor.utec.bundling.addon.request_models.AddOnServices;
import com.ralrenor.utec.listeners.ClickListener;

public final class AddOnSelectionListener implements ClickListener {
    public final BottomSheetAddOnListAdapter adapter;
    public final AddOnServices addOnServices;
    public final BottomSheetAddOnListAdapter.MyViewHolder holder;

    public AddOnSelectionListener(BottomSheetAddOnListAdapter adapter, AddOnServices addOnServices, BottomSheetAddOnListAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.addOnServices = addOnServices;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(View view, int position, int action) {
        // The flag is unboxed here, so each add-on's flag must be set before the first tap.
        if (!addOnServices.getAddons().get(position).getIsSelected()) {
            addOnServices.getAddons().get(position).setIsSelected(Boolean.TRUE);
            // Adding only on select and removing only on deselect keeps the selected collection in
            // step with the flags, provided both start out in agreement.
            addOnServices.getSelectedAddOns().add(addOnServices.getAddons().get(position));
            adapter.callBackListener.onAddOnSelected(view, position, true);
        } else {
            addOnServices.getAddons().get(position).setIsSelected(Boolean.FALSE);
            addOnServices.getSelectedAddOns().remove(addOnServices.getAddons().get(position));
            adapter.callBackListener.onAddOnSelected(view, position, false);
        }

        // For example, selecting two add-ons and then deselecting one leaves the label at 1; an
        // empty or null collection shows 0.
        if (addOnServices.getSelectedAddOns() != null && addOnServices.getSelectedAddOns().size() != 0) {
            holder.selectedCountText.setText(String.valueOf(addOnServices.getSelectedAddOns().size()));
        } else {
            holder.selectedCountText.setText(String.valueOf(0));
        }
    }
}
