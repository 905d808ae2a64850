/*
 * Freezes the current reading. It stops sensor events so selectedDirection and currentRotation
 * stay fixed, and copies the heading and degree into mainRoadDirection; the degree is the negated
 * dial angle, so -45 becomes 45. It then swaps the capture button for the captured state and the
 * reset button.
 */
package com.ralrenor.utec.threed.plot_entrance.compass;

import android.view.View;

public final class StopCompassClickListener implements View.OnClickListener {
    public final CompassReadingActivity3D activity;

    public StopCompassClickListener(CompassReadingActivity3D compassReadingActivity3D) {
        this.activity = compassReadingActivity3D;
    }

    @Override
    public final void onClick(View view) {
        this.activity.sensorManager.unregisterListener(this.activity);
        this.activity.mainRoadDirection.setValue(this.activity.selectedDirection);
        this.activity.mainRoadDirection.setDegree(-this.activity.currentRotation);
        this.activity.binding.captureReading.setVisibility(View.GONE);
        this.activity.binding.readingCaptured.setVisibility(View.VISIBLE);
        this.activity.binding.resetCompass.setVisibility(View.VISIBLE);
    }
}
