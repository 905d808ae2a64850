/*
 * Routes a click to the requirements screen's own onBackPressed, so it follows the same fromWhere
 * rule as the back key.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

public final class BackPressListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public BackPressListener(RequirementsScreen3D screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        screen.onBackPressed();
    }
}
