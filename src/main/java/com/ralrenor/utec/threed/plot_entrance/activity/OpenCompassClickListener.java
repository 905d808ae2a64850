/*
 * Click listener that starts CompassReadingActivity3D, forwarding the entrance screen's
 * refreshFlag as "refresh" and its requestType as "from_where"; requestType is still empty if the
 * draft has not loaded yet.
 */
package com.ralrenor.utec.threed.plot_entrance.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.threed.plot_entrance.compass.CompassReadingActivity3D;

/**
 * Opens compass reading screen for entrance direction.
 */
public final class OpenCompassClickListener implements View.OnClickListener {
    public final PlotEntranceDirectionActivity3D activity;

    public OpenCompassClickListener(PlotEntranceDirectionActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, CompassReadingActivity3D.class)
                .putExtra("refresh", activity.refreshFlag)
                .putExtra("from_where", activity.requestType));
    }
}
