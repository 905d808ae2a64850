/*
 * Toggles the primary expandable section of the 3D colour palette screen on each tap, and sets the
 * arrow icon to point up when it expands and down when it collapses.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.threed.color_palette.activity.ColorPaletteActivity3D;

public final class ExpandCollapseClickListener implements View.OnClickListener {
    public final ColorPaletteActivity3D activity;

    public ExpandCollapseClickListener(ColorPaletteActivity3D activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        // State 0 means collapsed
        if (this.activity.binding.primaryExpandableLayout.getState() == 0) {
            this.activity.binding.primaryExpandableLayout.expand();
            this.activity.binding.primaryArrowView.setImageResource(R.drawable.ic_orange_up);
        } else {
            this.activity.binding.primaryExpandableLayout.collapse();
            this.activity.binding.primaryArrowView.setImageResource(R.drawable.ic_orange_down);
        }
    }
}
