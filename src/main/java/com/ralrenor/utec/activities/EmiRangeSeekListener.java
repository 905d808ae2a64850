/*
 * Keeps the EMI screen's loan amount in step with a range seek bar. While dragState is 0, each
 * range change writes the formatted amount into the text field, recomputes the EMI and stores the
 * unrounded amount. It also swaps the indicator label between a one-crore format and a lakhs
 * format. Both touch callbacks reset dragState to 0.
 */
package com.ralrenor.utec.activities;

import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.OnRangeChangedListener;
import com.ralrenor.utec.R;

public class EmiRangeSeekListener implements OnRangeChangedListener {

    public final EmiCalculatorActivity activity;

    public EmiRangeSeekListener(final EmiCalculatorActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        this.activity.dragState = 0;
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // Range changes are ignored while dragState is non-zero.
        if (this.activity.dragState == 0) {
            // the seek bar works in lakhs
            this.activity.amountEditText.setText(this.activity.formatAmount(Math.round(leftValue) * 100000.0F));
            // The text is rounded to whole lakhs, e.g. leftValue 12.4 shows 12 × 100000 = 1200000,
            // while loanAmount below keeps 1240000. updateEmi runs before loanAmount is
            // reassigned.
            if (view != null) {
                EmiCalculatorActivity.updateEmi(this.activity);
            }

            this.activity.loanAmount = 100000 * leftValue;

            // Values from 99.5 up to 100 round to 100 lakhs, so the indicator switches to the
            // one-crore format there; elsewhere it shows the value followed by the lakhs string.
            if (leftValue >= 99.5 && leftValue <= 100) {
                this.activity.rangeSlider.setIndicatorTextStringFormat(this.activity.getString(R.string.fs_one_crore));
            } else {
                final String indicatorString = new StringBuilder("%s ")
                        .append(this.activity.getString(R.string.lakhs)).toString();
                this.activity.rangeSlider.setIndicatorTextStringFormat(indicatorString);
            }
        }
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        this.activity.dragState = 0;
    }
}
