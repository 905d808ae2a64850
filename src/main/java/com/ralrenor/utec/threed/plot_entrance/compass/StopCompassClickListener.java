package com.ralrenor.utec.threed.plot_entrance.compass;

import android.view.View;

/**
 * Capture button: freezes the compass and stores its current heading as the main road direction.
 */
public final class StopCompassClickListener implements View.OnClickListener {
    public final CompassReadingActivity3D activity;

    public StopCompassClickListener(CompassReadingActivity3D compassReadingActivity3D) {
        this.activity = compassReadingActivity3D;
    }

    @Override
    public final void onClick(View view) {
        CompassReadingActivity3D compassReadingActivity3D = this.activity;
        // Unregisters first, so no late sensor event can change selectedDirection after it has
        // been copied.
        compassReadingActivity3D.sensorManager.unregisterListener(compassReadingActivity3D);
        compassReadingActivity3D.mainRoadDirection.setValue(compassReadingActivity3D.selectedDirection);
        // currentRotation holds the negated heading, so negating it again gives back the heading
        // in degrees, for example -90 becomes 90 (East).
        compassReadingActivity3D.mainRoadDirection.setDegree(-compassReadingActivity3D.currentRotation);
        compassReadingActivity3D.binding.captureReading.setVisibility(View.GONE);
        compassReadingActivity3D.binding.readingCaptured.setVisibility(View.VISIBLE);
        compassReadingActivity3D.binding.resetCompass.setVisibility(View.VISIBLE);
    }
}
