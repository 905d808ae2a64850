package com.ralrenor.utec.adapters;

import android.view.View;

/**
 * Single-choice room selection: clears the previously checked room and records this row as
 * checked.
 */
public final class VasstuRoomClickListener implements View.OnClickListener {
    public final VaastuSingleRoomAdapter.VasstuRoomSelectionViewHolder holder;

    @Override
    public final void onClick(View view) {
        VaastuSingleRoomAdapter.VasstuRoomSelectionViewHolder vasstuRoomSelectionViewHolder = this.holder;
        // Range check so the first selection (-1) or a shrunken list cannot index out of bounds.
        if (vasstuRoomSelectionViewHolder.outerAdapter.checkedPosition > -1 && vasstuRoomSelectionViewHolder.outerAdapter.checkedPosition < vasstuRoomSelectionViewHolder.outerAdapter.rooms.size()) {
            VaastuSingleRoomAdapter.VasstuRoomSelectionViewHolder vasstuRoomSelectionViewHolder2 = this.holder;
            vasstuRoomSelectionViewHolder2.outerAdapter.rooms.get(vasstuRoomSelectionViewHolder2.outerAdapter.checkedPosition).setCheckStatus(Boolean.FALSE);
        }
        VaastuSingleRoomAdapter.VasstuRoomSelectionViewHolder vasstuRoomSelectionViewHolder3 = this.holder;
        // The adapter position is read at click time, so it stays correct after rows move.
        vasstuRoomSelectionViewHolder3.outerAdapter.checkedPosition = vasstuRoomSelectionViewHolder3.getAdapterPosition();
        VaastuSingleRoomAdapter.VasstuRoomSelectionViewHolder vasstuRoomSelectionViewHolder4 = this.holder;
        // A full refresh redraws both the old row and the new one.
        vasstuRoomSelectionViewHolder4.outerAdapter.notifyDataSetChanged();
    }

    public VasstuRoomClickListener(VaastuSingleRoomAdapter.VasstuRoomSelectionViewHolder vasstuRoomSelectionViewHolder) {
        this.holder = vasstuRoomSelectionViewHolder;
    }
}
