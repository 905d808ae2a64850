package com.ralrenor.utec.activities;

import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.a;
import com.ralrenor.utec.R;

/**
 * Updates the loan amount and indicator text while the range seek bar moves.
 */
public class EmiRangeSeekListener implements a {

    public final EmiCalculatorActivity activity;

    public EmiRangeSeekListener(final EmiCalculatorActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(RangeSeekBar view, boolean isLeft) {
        // Resets dragState when tracking starts; b only acts while it is 0.
        this.activity.dragState = 0;
    }

    @Override
    public void b(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        if (this.activity.dragState == 0) {
            // the seek bar works in lakhs
            this.activity.loanAmountText.setText(this.activity.formatAmount(Math.round(leftValue) * 100000.0F));
            if (view != null) {
                // Runs before loanAmount is set, so updateEmi sees the previous amount.
                EmiCalculatorActivity.updateEmi(this.activity);
            }

            this.activity.loanAmount = 100000 * leftValue;

            // From 99.5 up the shown value rounds to 100 lakhs, so the one-crore label is used.
            if (leftValue >= 99.5 && leftValue <= 100) {
                this.activity.seekBar.setIndicatorTextStringFormat(this.activity.getString(R.string.fs_one_crore));
            } else {
                final String indicatorString = new StringBuilder("%s ")
                        .append(this.activity.getString(R.string.lakhs)).toString();
                this.activity.seekBar.setIndicatorTextStringFormat(indicatorString);
            }
        }
    }

    @Override
    public void c(RangeSeekBar view, boolean isLeft) {
        this.activity.dragState = 0;
    }
}
