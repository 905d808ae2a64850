/*
 * Records that the onboarding tutorial has been seen by storing "yes" under the key
 * istutorialshown in the app's shared preferences, using the application context when run.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;

public final class TutorialShownSaver implements Runnable {
    public final OnboardingTutorialActivity activity;

    public TutorialShownSaver(OnboardingTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AppHelpers.putStringPreference(SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).preferences, "istutorialshown", "yes");
    }
}
