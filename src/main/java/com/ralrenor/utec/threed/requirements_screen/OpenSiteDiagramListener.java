/*
 * Click handler bound to the site diagram radio row in RequirementsScreen3D.onCreate; it opens the
 * site diagram step through openScreen.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.site_diagram.SiteDiagramActivity3D;

public final class OpenSiteDiagramListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public OpenSiteDiagramListener(RequirementsScreen3D screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        screen.openScreen(SiteDiagramActivity3D.class);
    }
}
