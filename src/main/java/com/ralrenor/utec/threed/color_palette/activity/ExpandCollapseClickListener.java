/*
 * Toggles the primary color section on each tap, opening or closing the expandable layout on the
 * activity's binding and swapping the arrow icon to match.
 */
package com.ralrenor.utec.threed.color_palette.activity;

import android.view.View;

import com.ralrenor.utec.R;

public final
class ExpandCollapseClickListener implements View.OnClickListener {
    public final ColorPaletteActivity3D activity;

    public
    ExpandCollapseClickListener(ColorPaletteActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // state 0: collapsed
        if (activity.binding.primaryExpandableLayout.getState() == 0) {
            activity.binding.primaryExpandableLayout.expand();
            activity.binding.primaryArrowView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_icon_up));
            // Returning here stops the collapse steps from undoing the expand just started.
            return;
        }
        activity.binding.primaryExpandableLayout.collapse();
        activity.binding.primaryArrowView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_icon_down));
    }
}
