/*
 * Undoes a capture. It registers the activity for sensor events again, so onSensorChanged
 * refreshes the dial and heading. It brings back the capture button and hides the captured state
 * and the reset button. It also empties selectedDirection and the stored reading, so saving is
 * refused until the next capture.
 */
package com.ralrenor.utec.threed.plot_entrance.compass;

import android.view.View;

public final class RestartCompassClickListener implements View.OnClickListener {
    public final CompassReadingActivity3D activity;

    public RestartCompassClickListener(CompassReadingActivity3D compassReadingActivity3D) {
        this.activity = compassReadingActivity3D;
    }

    @Override
    public final void onClick(View view) {
        this.activity.sensorManager.registerListener(this.activity, this.activity.sensorManager.getDefaultSensor(3), 1);
        this.activity.binding.captureReading.setVisibility(View.VISIBLE);
        this.activity.binding.readingCaptured.setVisibility(View.GONE);
        this.activity.binding.resetCompass.setVisibility(View.GONE);
        this.activity.selectedDirection = "";
        this.activity.mainRoadDirection.setValue("");
        this.activity.mainRoadDirection.setDegree(0.0f);
    }
}
