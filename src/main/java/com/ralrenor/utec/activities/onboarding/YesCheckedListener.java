/*
 * Handles the Yes checkbox. Checking it clears No, highlights the Yes card and records "yes".
 * Unchecking it restores the default colors and clears the choice. In both cases the continue
 * button is then refreshed.
 */
package com.ralrenor.utec.activities.onboarding;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public final class YesCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final OnboardingCheckPlotActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Unchecking No fires NoCheckedListener, which resets plotFinalized to ""; setting
            // "yes" only after that call keeps "yes" as the final value.
            this.activity.binding.checkboxNo.setChecked(false);
            this.activity.binding.cardYes.setStrokeColor(ContextCompat.getColor(this.activity, R.color.unselected_dot_color));
            this.activity.binding.checkboxYes.setTextColor(ContextCompat.getColor(this.activity, R.color.windowBackground));
            this.activity.plotFinalized = "yes";
        } else {
            this.activity.binding.cardYes.setStrokeColor(ContextCompat.getColor(this.activity, R.color.white));
            this.activity.binding.checkboxYes.setTextColor(ContextCompat.getColor(this.activity, R.color.text_color_light_black));
            // Clearing the answer here makes the updateSubmitButton call below disable continue.
            this.activity.plotFinalized = "";
        }

        this.activity.updateSubmitButton();
    }

    public YesCheckedListener(OnboardingCheckPlotActivity activity) {
        this.activity = activity;
    }
}
