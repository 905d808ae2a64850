/*
 * On click, sends the user to the Play Store through the activity, then dismisses the activity's
 * Play Store dialog.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class OnboardingSkipClickListener implements View.OnClickListener {
    public final OnboardingWelcomeActivity activity;

    public OnboardingSkipClickListener(OnboardingWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPlayStore();
        activity.playStoreDialog.dismiss();
    }
}
