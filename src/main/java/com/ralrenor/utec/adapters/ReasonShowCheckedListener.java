/*
 * Forwards every checked change, on or off, to the adapter's updateSelection with the bound holder
 * and position; the new checked value is not passed on.
 */
package com.ralrenor.utec.adapters;

import android.widget.CompoundButton;

public final class ReasonShowCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ReasonShowAdapter adapter;
    public final ReasonShowAdapter.ViewHolder holder;
    public final int position;

    public ReasonShowCheckedListener(ReasonShowAdapter adapter, ReasonShowAdapter.ViewHolder viewHolder, int position) {
        this.adapter = adapter;
        this.holder = viewHolder;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.adapter.updateSelection(this.holder, this.position);
    }
}
