/*
 * Makes a tap anywhere on a subcategory row act like a tap on its checkbox, unless the item at
 * that position is already added.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class SubCategoryClickListener implements View.OnClickListener {
    public final CustomMultiSelectionSubCatSpinnerAdapter adapter;
    public final int position;
    public final CustomMultiSelectionSubCatSpinnerAdapter.SubCatViewHolder holder;

    @Override
    public final void onClick(View view) {
        if (!this.adapter.items.get(this.position).isAlreadyAdded()) {
            // performClick toggles the checkbox, which fires any checked-change listener set on
            // it.
            this.holder.checkBox.performClick();
        }
    }

    public SubCategoryClickListener(CustomMultiSelectionSubCatSpinnerAdapter adapter, int i, CustomMultiSelectionSubCatSpinnerAdapter.SubCatViewHolder subCatViewHolder) {
        this.adapter = adapter;
        this.position = i;
        this.holder = subCatViewHolder;
    }
}
