/*
 * Mirrors the EmiCalculatorActivity seek bar's left value into valueText and selectedValue and
 * recomputes the EMI on each change. rangeState is set to 0 at the start and at the end of each
 * drag, and changes are applied only while it is 0.
 */
package com.ralrenor.utec.activities;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.util.Locale;

public class PriceRangeSeekListener implements OnRangeChangedListener {
    public final EmiCalculatorActivity activity;

    public PriceRangeSeekListener(EmiCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isTwoStart) {

        activity.rangeState = 0;
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isChange) {
        if (activity.rangeState == 0) {
            // Locale.US keeps a dot as the decimal mark, so 7.5 shows as "7.50".
            activity.valueText.setText(String.format(Locale.US, "%.2f", leftValue));
            activity.selectedValue = leftValue;
            // With a null view the value is still stored, but updateEmi is not called.
            if (view != null) {
                EmiCalculatorActivity.updateEmi(activity);
            }
        }
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isTwoStart) {
        activity.rangeState = 0;
    }
}
