/*
 * Click handler for the secondary colour header. It expands secondaryExpandableLayout when
 * getState() returns 0 and collapses it otherwise, switching the arrow icon to up or down to
 * match.
 */
package com.ralrenor.utec.threed.color_palette.activity;

import android.view.View;

import com.ralrenor.utec.R;

public final class ExpandToggleClickListener implements View.OnClickListener {
    public final ColorPaletteActivity3D activity;

    public ExpandToggleClickListener(ColorPaletteActivity3D colorPaletteActivity3D) {
        this.activity = colorPaletteActivity3D;
    }

    @Override
    public final void onClick(View view) {
        // Only state 0 leads to expand; any other state value collapses the layout.
        if (activity.binding.secondaryExpandableLayout.getState() == 0) {
            activity.binding.secondaryExpandableLayout.expand();
            activity.binding.secondaryArrowView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_icon_up));
        } else {
            activity.binding.secondaryExpandableLayout.collapse();
            activity.binding.secondaryArrowView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_icon_down));
        }
    }
}
