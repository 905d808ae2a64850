/*
 * Handles the No checkbox. Checking it clears Yes, highlights the No card and records "no".
 * Unchecking it restores the default colors and clears the choice. In both cases the continue
 * button is then refreshed.
 */
package com.ralrenor.utec.activities.onboarding;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public final class NoCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final OnboardingCheckPlotActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Unchecking Yes fires YesCheckedListener, which sets plotFinalized to ""; assigning
            // "no" after that call is what makes "no" the final value.
            this.activity.binding.checkboxYes.setChecked(false);
            this.activity.binding.cardNo.setStrokeColor(ContextCompat.getColor(this.activity, R.color.unselected_dot_color));
            this.activity.binding.checkboxNo.setTextColor(ContextCompat.getColor(this.activity, R.color.windowBackground));
            this.activity.plotFinalized = "no";
        } else {
            this.activity.binding.cardNo.setStrokeColor(ContextCompat.getColor(this.activity, R.color.white));
            this.activity.binding.checkboxNo.setTextColor(ContextCompat.getColor(this.activity, R.color.text_color_light_black));
            // With no answer stored, the updateSubmitButton call below disables continue again.
            this.activity.plotFinalized = "";
        }

        this.activity.updateSubmitButton();
    }

    public NoCheckedListener(OnboardingCheckPlotActivity activity) {
        this.activity = activity;
    }
}
