/*
 * Routes a view click to the activity's onBackPressed, so the control behaves like the system back
 * key for SiteDiagramActivity3D.
 */
package com.ralrenor.utec.threed.site_diagram;

import android.view.View;

public final class BackPressClick implements View.OnClickListener {
    public final SiteDiagramActivity3D activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackPressClick(SiteDiagramActivity3D siteDiagramActivity3D) {
        this.activity = siteDiagramActivity3D;
    }
}
