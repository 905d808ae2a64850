/*
 * Second click handler for the plot entrance step that, like PlotEntranceDirectionClickListener,
 * hands PlotEntranceDirectionActivity3D to openScreen on the stored RequirementsScreen3D on each
 * click.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.plot_entrance.activity.PlotEntranceDirectionActivity3D;

public final class PlotEntranceDirectionSecondaryClickListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public PlotEntranceDirectionSecondaryClickListener(RequirementsScreen3D requirementsScreen3D) {
        this.screen = requirementsScreen3D;
    }

    @Override
    public final void onClick(View view) {
        this.screen.openScreen(PlotEntranceDirectionActivity3D.class);
    }
}
