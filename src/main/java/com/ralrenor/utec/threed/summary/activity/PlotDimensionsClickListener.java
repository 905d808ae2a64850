/*
 * Click handler that opens the plot editing screen matching the plot shape stored on the summary
 * activity: the dimensions screen for rectangular plots, the site diagram screen for any other
 * shape.
 */
package com.ralrenor.utec.threed.summary.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.threed.plot_dimensions.PlotDimensions3D;
import com.ralrenor.utec.threed.site_diagram.SiteDiagramActivity3D;

public final class PlotDimensionsClickListener implements View.OnClickListener {

    public final SummaryActivity3D summaryActivity;

    public PlotDimensionsClickListener(SummaryActivity3D summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    @Override
    public final void onClick(View view) {
        // With a null or empty shape the tap does nothing.
        if (!TextUtils.isEmpty(summaryActivity.plotShape)) {
            Intent intent;
            // The match is exact and case-sensitive: "rectangular" opens PlotDimensions3D, while
            // "Rectangular" or "irregular" opens SiteDiagramActivity3D.
            if (summaryActivity.plotShape.equals("rectangular")) {
                intent = new Intent(summaryActivity, PlotDimensions3D.class);
            } else {
                intent = new Intent(summaryActivity, SiteDiagramActivity3D.class);
            }
            intent.putExtra("refresh", 1);
            summaryActivity.startActivity(intent);
        }
    }
}
