package com.ralrenor.utec.threed.plot_entrance.compass;

import android.view.View;

/**
 * Reset button: starts the compass again and clears any captured reading so a new one can be
 * taken.
 */
public final class RestartCompassClickListener implements View.OnClickListener {
    public final CompassReadingActivity3D activity;

    public RestartCompassClickListener(CompassReadingActivity3D compassReadingActivity3D) {
        this.activity = compassReadingActivity3D;
    }

    @Override
    public final void onClick(View view) {
        CompassReadingActivity3D compassReadingActivity3D = this.activity;
        // Registers for sensor type 3 (orientation) at rate 1, which matches SENSOR_DELAY_GAME in
        // onResume.
        compassReadingActivity3D.sensorManager.registerListener(compassReadingActivity3D, compassReadingActivity3D.sensorManager.getDefaultSensor(3), 1);
        compassReadingActivity3D.binding.captureReading.setVisibility(View.VISIBLE);
        compassReadingActivity3D.binding.readingCaptured.setVisibility(View.GONE);
        compassReadingActivity3D.binding.resetCompass.setVisibility(View.GONE);
        // Clearing both the direction and the value makes the save click refuse until a new
        // capture is made.
        compassReadingActivity3D.selectedDirection = "";
        compassReadingActivity3D.mainRoadDirection.setValue("");
        compassReadingActivity3D.mainRoadDirection.setDegree(0.0f);
    }
}
