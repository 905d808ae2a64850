/*
 * Checked-change listener tied to a ToggleAdapter row position that ignores the checked value. For
 * position -1 it returns after a null check; for any other position, throw null raises
 * NullPointerException.
 */
package com.ralrenor.utec.adapters;

import android.widget.CompoundButton;

import java.util.Objects;

public final class ToggleAdapterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleAdapter adapter;
    public final int position;

    public ToggleAdapterCheckedListener(ToggleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Objects.requireNonNull(this.adapter);
        if (this.position != -1) {
            throw null;
        }
    }
}
