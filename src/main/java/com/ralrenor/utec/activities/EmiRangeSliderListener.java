package com.ralrenor.utec.activities;

import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.a;

public class EmiRangeSliderListener implements a {
    public final EmiCalculatorActivity activity;

    public EmiRangeSliderListener(final EmiCalculatorActivity activity) {
        this.activity = activity;
    }

    /**
     * Touch start and touch stop both set activeInput to 0, so the slider becomes the active
     * input.
     */
    @Override
    public void a(RangeSeekBar view, boolean isLeft) {
        activity.activeInput = 0;
    }

    @Override
    public void b(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

        // Only react while the slider is the active input
        if (activity.activeInput == 0) {

            activity.valueText.setText(String.valueOf(Math.round(leftValue)));
            activity.selectedValue = Math.round(leftValue);
            if (activity.unitToggle.isChecked()) {
                if (activity.selectedValue == 1) {
                    activity.valueSeekBar.setIndicatorTextStringFormat("%s ");
                } else {
                    activity.valueSeekBar.setIndicatorTextStringFormat("%s ");
                }
            }

            // The EMI is recalculated only when a slider view is passed in, and a null view leaves
            // the text updated without a new EMI.
            if (view != null) {
                EmiCalculatorActivity.updateEmi(activity);
            }

        }
    }

    @Override
    public void c(RangeSeekBar view, boolean isLeft) {
        activity.activeInput = 0;
    }
}
