/*
 * Handles a click on one addon category row. It first reports the click to the adapter's
 * clickListener, passing the row's category layout, its position and action code 0. It then gives
 * that layout the blue border drawable and colours the category name in the blue border colour. It
 * only highlights the clicked row and does not clear other rows.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public final class AddonsCategoryClickListener implements View.OnClickListener {
    public final AddonsCategoryAdapter adapter;
    public final AddonsCategoryAdapter.RecyclerViewHolder holder;
    public final int position;

    public AddonsCategoryClickListener(AddonsCategoryAdapter addonsCategoryAdapter, AddonsCategoryAdapter.RecyclerViewHolder recyclerViewHolder, int i) {
        this.adapter = addonsCategoryAdapter;
        this.holder = recyclerViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The listener is notified before the highlight is applied, so it receives the layout
        // while it still shows its earlier background.
        this.adapter.clickListener.onItemClick(this.holder.getCategoryLayout(), this.position, 0);
        this.holder.getCategoryLayout().setBackgroundResource(R.drawable.card_border_blue);
        TextView categoryName = this.holder.getCategoryName();
        categoryName.setTextColor(ContextCompat.getColor(this.adapter.context, R.color.border_blue_color));
    }
}
