/*
 * Handles a tap on one add-on row: it flips that add-on's selected flag and passes the row's root
 * view and current position to the adapter's click listener with action 0.
 */
package com.ralrenor.utec.bundling.vendor_selection.adapters;

import android.view.View;

import com.ralrenor.utec.bundling.addon.request_models.AddOn;

public final class AddOnItemClickListener implements View.OnClickListener {
    public final BottomSheetAddOnItemListAdapter adapter;
    public final BottomSheetAddOnItemListAdapter.AddOnItemViewHolder holder;
    public final AddOn addOn;

    public AddOnItemClickListener(BottomSheetAddOnItemListAdapter adapter, BottomSheetAddOnItemListAdapter.AddOnItemViewHolder holder, AddOn addOn) {
        this.adapter = adapter;
        this.holder = holder;
        this.addOn = addOn;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at tap time, not at bind time, so it follows the row if items have
        // moved; RecyclerView gives -1 for a holder that is no longer bound.
        int position = holder.getAbsoluteAdapterPosition();
        // The tap has just toggled the check box, so the add-on's flag follows it.
        addOn.setIsSelected(!addOn.getIsSelected().booleanValue());
        // The flag is flipped before this call, so the listener sees the new state.
        adapter.clickListener.onItemClick(holder.binding.getRoot(), position, 0);
    }
}
