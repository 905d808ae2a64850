/*
 * Reacts to a change in the design library's radio group. It records whether the first toggle
 * button is now checked and asks the house plans adapter to redraw its rows.
 */
package com.ralrenor.utec.activities;

import android.widget.RadioGroup;

import com.ralrenor.utec.adapters.HousePlansAdapter;

public final class DesignLibraryCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final DesignLibraryActivity activity;

    public DesignLibraryCheckedListener(DesignLibraryActivity designLibraryActivity) {
        this.activity = designLibraryActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        HousePlansAdapter housePlansAdapter = this.activity.housePlansAdapter;
        // Nothing happens while the adapter is null or has no items, so isFirstLoad keeps its
        // previous value until there are plans to show.
        if (housePlansAdapter != null && housePlansAdapter.getItemCount() > 0) {
            this.activity.isFirstLoad = checkedId == this.activity.firstToggleButton.getId();
            this.activity.housePlansAdapter.notifyDataSetChanged();
        }
    }
}
