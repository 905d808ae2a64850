/*
 * Forwards a room checkbox change to the adapter's listener together with the row's current
 * position. It does nothing when no listener is set.
 */
package com.ralrenor.utec.adapters;

import android.widget.CompoundButton;

public final class VaastuRoomSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final VaastuScoreRoomSelectionAdapter.CheckBoxViewHolder holder;

    public VaastuRoomSwitchListener(VaastuScoreRoomSelectionAdapter.CheckBoxViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton b, boolean isChecked) {
        if (holder.adapter.listener != null) {
            // The position is read at event time rather than stored at binding, so it stays
            // correct after rows are inserted, removed or moved.
            int adapterPosition = holder.getAdapterPosition();
            // Skip holders that are no longer bound to a position
            if (adapterPosition != -1) {
                holder.adapter.listener.onRoomChecked(isChecked, adapterPosition);
            }
        }
    }
}
