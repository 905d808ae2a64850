/*
 * Click handler for the plot entrance step: every click passes PlotEntranceDirectionActivity3D to
 * openScreen on the RequirementsScreen3D stored at construction, with no other effect.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.plot_entrance.activity.PlotEntranceDirectionActivity3D;

public final class PlotEntranceDirectionClickListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public PlotEntranceDirectionClickListener(RequirementsScreen3D requirementsScreen3D) {
        this.screen = requirementsScreen3D;
    }

    @Override
    public final void onClick(View view) {
        this.screen.openScreen(PlotEntranceDirectionActivity3D.class);
    }
}
