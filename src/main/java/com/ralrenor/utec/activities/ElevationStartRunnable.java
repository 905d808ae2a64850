/*
 * Runnable that asks the 3D elevation activity to start its elevation only when the string given
 * at construction is non-empty. TextUtils.isEmpty treats null as empty, so a null or empty value
 * makes the run do nothing.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import java.util.Objects;

public final class ElevationStartRunnable implements Runnable {
    public final ExperienceThreedElevationActivity activity;
    public final String value;

    @Override // java.lang.Runnable
    public final void run() {
        Objects.requireNonNull(this.activity);
        if (!TextUtils.isEmpty(this.value)) {
            this.activity.startElevation();
        }
    }

    public ElevationStartRunnable(ExperienceThreedElevationActivity experienceThreedElevationActivity, String value) {
        this.activity = experienceThreedElevationActivity;
        this.value = value;
    }
}
