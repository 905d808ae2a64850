/*
 * Click handler for the site diagram step: every click passes SiteDiagramActivity3D to openScreen
 * on the RequirementsScreen3D stored at construction, nothing more.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.site_diagram.SiteDiagramActivity3D;

public final class SiteDiagramClickListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public SiteDiagramClickListener(RequirementsScreen3D requirementsScreen3D) {
        this.screen = requirementsScreen3D;
    }

    @Override
    public final void onClick(View view) {
        this.screen.openScreen(SiteDiagramActivity3D.class);
    }
}
