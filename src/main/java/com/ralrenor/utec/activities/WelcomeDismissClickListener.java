/*
 * Handles a click in the onboarding welcome dialog by opening the Play Store through the activity
 * and then dismissing its playStoreDialog; the clicked view is not used.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class WelcomeDismissClickListener implements View.OnClickListener {
    public final OnboardingWelcomeActivity onboardingWelcomeActivity;

    public WelcomeDismissClickListener(OnboardingWelcomeActivity activity) {
        this.onboardingWelcomeActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        onboardingWelcomeActivity.openPlayStore();
        onboardingWelcomeActivity.playStoreDialog.dismiss();
    }
}
