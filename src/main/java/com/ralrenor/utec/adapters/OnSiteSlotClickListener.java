/*
 * Selects one time slot on click when its getIsAvailable value is 1. It stores the position as
 * selectedPosition, styles this holder as checked, sends the timing, position and code 703 to the
 * listener if one is set, and rebinds all rows. Any other value shows a centered "Slot not
 * available." toast.
 */
package com.ralrenor.utec.adapters;

import android.graphics.Color;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public class OnSiteSlotClickListener implements View.OnClickListener {
    public final OnSiteSlotAdapter adapter;
    public final int position;
    public final OnSiteSlotAdapter.programmingViewHolder holder;

    public OnSiteSlotClickListener(OnSiteSlotAdapter onSiteSlotAdapter, int position, OnSiteSlotAdapter.programmingViewHolder holder) {
        this.adapter=onSiteSlotAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.slotList.get(position).getIsAvailable() == 1) {
            adapter.selectedPosition = position;
            holder.timingText.setText(adapter.slotList.get(adapter.selectedPosition).getTiming());
            holder.timingText.setTextColor(Color.parseColor("#FF7021"));
            holder.slotLayout.setBackgroundResource(R.drawable.timeslot_toggle_btn_checked);
            if (adapter.listener != null)
                adapter.listener.onSlotClick(adapter.slotList.get(position).getTiming(), position, 703);
            // Because notifyDataSetChanged rebinds every row, the bind code settles the final look
            // of this row and of the slot selected before.
            adapter.notifyDataSetChanged();
        } else {
            AndroidDesignHelper.showCenteredToast(adapter.context, "Slot not available.");
        }
    }
}
