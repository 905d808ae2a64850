/*
 * Handles a click on a toggle button row only when the static ToggleButtonAdapter.listener is set.
 * It marks the holder's toggleButton selected and forwards the click with the holder's layout
 * position at click time and -1.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import java.util.Objects;

public final class ToggleButtonClickListener implements View.OnClickListener {
    public final ToggleButtonAdapter.ToggleButtonViewHolder holder;

    public ToggleButtonClickListener(ToggleButtonAdapter.ToggleButtonViewHolder toggleButtonViewHolder) {
        this.holder = toggleButtonViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.holder);
        if (ToggleButtonAdapter.listener != null) {
            this.holder.toggleButton.setSelected(true);
            ToggleButtonAdapter.listener.onRecyclerItemClick(view, this.holder.getLayoutPosition(), -1);
        }
    }
}
