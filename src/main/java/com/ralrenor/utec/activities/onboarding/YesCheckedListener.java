package com.ralrenor.utec.activities.onboarding;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

/**
 * Keeps the "yes" option exclusive with "no" and mirrors its state into plotFinalized.
 */
public final class YesCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final OnboardingCheckPlotActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        OnboardingCheckPlotActivity activity = this.activity;
        if (isChecked) {
            // Unchecking "no" fires its own listener, which clears plotFinalized before this
            // listener assigns "yes", so "yes" is the final value.
            activity.binding.checkboxNo.setChecked(false);
            activity.binding.cardYes.setStrokeColor(ContextCompat.getColor(activity, R.color.unselected_dot_color));
            activity.binding.checkboxYes.setTextColor(ContextCompat.getColor(activity, R.color.windowBackground));
            activity.plotFinalized = "yes";
        } else {
            activity.binding.cardYes.setStrokeColor(ContextCompat.getColor(activity, R.color.white));
            activity.binding.checkboxYes.setTextColor(ContextCompat.getColor(activity, R.color.text_color_light_black));
            activity.plotFinalized = "";
        }

        // Runs on both branches so the continue button always matches the current answer.
        activity.updateSubmitButton();
    }

    public YesCheckedListener(OnboardingCheckPlotActivity activity) {
        this.activity = activity;
    }
}
