/*
 * Reacts when a category radio button in the Ask the Expert list becomes checked. It reports the
 * row to the adapter's click listener with code 205, stores the holder's current adapter position
 * as the selection and redraws the whole list.
 */
package com.ralrenor.utec.adapters;

import android.widget.CompoundButton;

public final class AskTheExpertCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AskTheExpertCategoryAdapter adapter;
    public final int position;
    public final AskTheExpertCategoryAdapter.CategoryViewHolder holder;

    public AskTheExpertCheckedListener(AskTheExpertCategoryAdapter askTheExpertCategoryAdapter, int position, AskTheExpertCategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = askTheExpertCategoryAdapter;
        this.position = position;
        this.holder = categoryViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking does nothing here; only the newly checked row drives the selection.
        if (isChecked) {
            this.adapter.clickListener.onRecyclerItemClick(null, this.position, 205);
            this.adapter.selectedPosition = this.holder.getAdapterPosition();
            try {
                this.adapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
    }
}
