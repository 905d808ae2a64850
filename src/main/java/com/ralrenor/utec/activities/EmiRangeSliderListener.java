/*
 * Links the tenure slider to the EMI calculator: touch start and end set tenureInputFlag to 0, and
 * while it is 0 each range change copies the rounded left value into the tenure field and
 * tenureYears, then recalculates the EMI.
 */
package com.ralrenor.utec.activities;

import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.OnRangeChangedListener;

public class EmiRangeSliderListener implements OnRangeChangedListener {
    public final EmiCalculatorActivity activity;

    public EmiRangeSliderListener(final EmiCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        activity.tenureInputFlag = 0;
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

        // Only react while the slider is the active input
        if (activity.tenureInputFlag == 0) {

            // Math.round gives the nearest whole year, e.g. a left value of 4.6 becomes 5 in both
            // the text field and tenureYears.
            activity.tenureInput.setText(String.valueOf(Math.round(leftValue)));
            activity.tenureYears = Math.round(leftValue);
            if (activity.yearsRadio.isChecked()) {
                if (activity.tenureYears == 1) {
                    activity.tenureSeekBar.setIndicatorTextStringFormat("%s ");
                } else {
                    activity.tenureSeekBar.setIndicatorTextStringFormat("%s ");
                }
            }

            // The recalculation runs only when the event carries a slider view.
            if (view != null) {
                EmiCalculatorActivity.updateEmi(activity);
            }

        }
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        activity.tenureInputFlag = 0;
    }
}
