/*
 * Makes a Vaastu room list single-choice. If the previously checked index is still in range, that
 * room is set unchecked; the tapped row's adapter position then becomes checkedPosition, and the
 * whole list redraws.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class VasstuRoomClickListener implements View.OnClickListener {
    public final VaastuSingleRoomAdapter.VasstuRoomSelectionViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The bounds check skips the reset when nothing has been checked yet (-1) or when the list
        // has shrunk below the old index.
        if (this.holder.outerAdapter.checkedPosition > -1 && this.holder.outerAdapter.checkedPosition < this.holder.outerAdapter.rooms.size()) {
            this.holder.outerAdapter.rooms.get(this.holder.outerAdapter.checkedPosition).setCheckStatus(Boolean.FALSE);
        }
        this.holder.outerAdapter.checkedPosition = this.holder.getAdapterPosition();
        this.holder.outerAdapter.notifyDataSetChanged();
    }

    public VasstuRoomClickListener(VaastuSingleRoomAdapter.VasstuRoomSelectionViewHolder vasstuRoomSelectionViewHolder) {
        this.holder = vasstuRoomSelectionViewHolder;
    }
}
