/*
 * Click handler for the onboarding welcome screen. It disables the continue button, marks the
 * partner option as chosen with an orange border and a tick, and dismisses the Play Store dialog.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public final class OnboardingContinueListener
        implements View.OnClickListener {

    public final OnboardingWelcomeActivity activity;

    public OnboardingContinueListener(OnboardingWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Enabled and clickable are both cleared and the disabled background is set, so the button
        // looks inactive and cannot fire again.
        this.activity.continueButton.setEnabled(false);
        this.activity.continueButton.setBackgroundResource(R.drawable.button_background_disabled);
        this.activity.continueButton.setClickable(false);
        this.activity.partnerLayout.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.orange_border));
        this.activity.partnerTickLayout.setVisibility(View.VISIBLE);
        this.activity.playStoreDialog.dismiss();
    }
}
