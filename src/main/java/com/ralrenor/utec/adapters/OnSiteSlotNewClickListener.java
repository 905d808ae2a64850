/*
 * Selects a slot on click with no availability check. It stores the position as selectedPosition,
 * sends the text shown on slotToggle with the position and code 703 to the listener if one is set,
 * and rebinds all rows.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public class OnSiteSlotNewClickListener implements View.OnClickListener {
    public final OnSiteSlotAdapternew adapter;
    public final int position;
    public final OnSiteSlotAdapternew.programmingViewHolder holder;

    public OnSiteSlotNewClickListener(OnSiteSlotAdapternew onSiteSlotAdapter, int position, OnSiteSlotAdapternew.programmingViewHolder holder) {
        this.adapter=onSiteSlotAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        if (adapter.listener != null) {
            adapter.listener.onSlotClick(holder.slotToggle.getText().toString(), position, 703);
        }
        adapter.notifyDataSetChanged();
    }
}
