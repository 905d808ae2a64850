/*
 * Click handler that opens the plot entrance direction screen from the summary activity, passing
 * an integer "refresh" extra of 1 like the other summary navigation listeners.
 */
package com.ralrenor.utec.threed.summary.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.threed.plot_entrance.activity.PlotEntranceDirectionActivity3D;

public final class PlotEntranceClickListener implements View.OnClickListener {

    public final SummaryActivity3D summaryActivity;

    public PlotEntranceClickListener(SummaryActivity3D summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(summaryActivity, PlotEntranceDirectionActivity3D.class);
        intent.putExtra("refresh", 1);
        summaryActivity.startActivity(intent);
    }
}
