/*
 * Stores a subcategory row's check state in the adapter and reports the change to the adapter's
 * listener with the row's position and no view. Code 205 means checked and 206 means unchecked.
 */
package com.ralrenor.utec.adapters;

import android.widget.CompoundButton;

public final class SubCategoryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CustomMultiSelectionSubCatSpinnerAdapter adapter;
    public final CustomMultiSelectionSubCatSpinnerAdapter.SubCatViewHolder holder;
    public final int position;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // setCheckState runs before the listener is notified, so any adapter state it changes is
        // already in place when the listener runs.
        this.adapter.setCheckState(this.holder, isChecked);
        if (isChecked) {
            this.adapter.listener.onRecyclerItemClick(null, this.position, 205);
        } else {
            this.adapter.listener.onRecyclerItemClick(null, this.position, 206);
        }
    }

    public SubCategoryCheckedChangeListener(CustomMultiSelectionSubCatSpinnerAdapter customMultiSelectionSubCatSpinnerAdapter, CustomMultiSelectionSubCatSpinnerAdapter.SubCatViewHolder subCatViewHolder, int position) {
        this.adapter = customMultiSelectionSubCatSpinnerAdapter;
        this.holder = subCatViewHolder;
        this.position = position;
    }
}
