package com.ralrenor.utec.activities.onboarding;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

/**
 * Keeps the "no" option exclusive with "yes" and mirrors its state into plotFinalized.
 */
public final class NoCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final OnboardingCheckPlotActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        OnboardingCheckPlotActivity activity = this.activity;
        if (isChecked) {
            // Unchecking "yes" fires its own listener, which clears plotFinalized; this listener
            // then sets "no" afterwards, so that ordering leaves the final value as "no".
            activity.binding.checkboxYes.setChecked(false);
            activity.binding.cardNo.setStrokeColor(ContextCompat.getColor(activity, R.color.unselected_dot_color));
            activity.binding.checkboxNo.setTextColor(ContextCompat.getColor(activity, R.color.windowBackground));
            activity.plotFinalized = "no";
        } else {
            activity.binding.cardNo.setStrokeColor(ContextCompat.getColor(activity, R.color.white));
            activity.binding.checkboxNo.setTextColor(ContextCompat.getColor(activity, R.color.text_color_light_black));
            activity.plotFinalized = "";
        }

        // Runs on both branches so the continue button always matches the current answer.
        activity.updateSubmitButton();
    }

    public NoCheckedListener(OnboardingCheckPlotActivity activity) {
        this.activity = activity;
    }
}
