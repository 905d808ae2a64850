/*
 * Handles the Play Store button of OnboardingWelcomeActivity's dialog: it opens the store through
 * the activity, then dismisses the dialog held in playStoreDialog.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class WelcomePlayStoreClickListener implements View.OnClickListener {
    public final OnboardingWelcomeActivity activity;

    @Override public final void onClick(View view) {

        this.activity.openPlayStore();
        this.activity.playStoreDialog.dismiss();
    }

    public WelcomePlayStoreClickListener(OnboardingWelcomeActivity onboardingWelcomeActivity) {
        this.activity = onboardingWelcomeActivity;
    }
}
