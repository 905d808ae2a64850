/*
 * Shows one tutorial page and hides the other. The back image passes the second page to hide and
 * the first to show, so it returns the walkthrough to step one.
 */
package com.ralrenor.utec.threed.plot_entrance.compass;

import android.view.View;
import android.widget.LinearLayout;

public final class SwapTutorialPagesClickListener implements View.OnClickListener {
    public final LinearLayout layoutToHide;
    public final LinearLayout layoutToShow;

    public SwapTutorialPagesClickListener(LinearLayout layoutToHide, LinearLayout layoutToShow) {
        this.layoutToHide = layoutToHide;
        this.layoutToShow = layoutToShow;
    }

    @Override
    public final void onClick(View view) {
        int noRefresh = CompassReadingActivity3D.NO_REFRESH;
        this.layoutToHide.setVisibility(View.GONE);
        this.layoutToShow.setVisibility(View.VISIBLE);
    }
}
