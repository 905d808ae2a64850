/*
 * Turns the budget slider's left thumb position into the activity's budget string, a rupee amount
 * in the funds text and the label on the seek bar's indicator. All the work happens in
 * onRangeChanged; the touch start and stop callbacks are empty. The slider value is read as a
 * count of lakh.
 */
package com.ralrenor.utec.activities;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utec.R;

import java.text.DecimalFormat;

public class BudgetSeekBarListener implements OnRangeChangedListener {

    public final GetDesignIdeasDetails activity;

    public BudgetSeekBarListener(GetDesignIdeasDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        activity.budget = String.valueOf(Math.round(leftValue));
        activity.budget = String.valueOf(Math.round(leftValue));

        // The slider value is in lakh
        int amount = Integer.parseInt(activity.budget) * 100000;
        activity.binding.fundsText.setText(" \u20B9 " + new DecimalFormat("#,##,###").format(amount));
        activity.binding.budgetSeekbar.setIndicatorTextStringFormat("%s " + activity.getResources().getString(R.string.hd_lakh));
        // Picks the indicator text by thumb value: exactly 100 shows the one-crore-plus string,
        // 99.5 up to just under 100 shows the one-crore string, and below 99.5 shows the rounded
        // lakh count.
        if (leftValue == 100.0f) {
            activity.binding.budgetSeekbar.setIndicatorTextStringFormat(activity.getResources().getString(R.string.fs_one_crore_plus));
        } else if (leftValue >= 99.5 && leftValue < 100.0f) {
            activity.binding.budgetSeekbar.setIndicatorTextStringFormat(activity.getResources().getString(R.string.fs_one_crore));
        } else if (leftValue > 100.0f) {
            // Above 100 the value is shown in crore with two decimals, so 250 is shown as "2.50"
            // followed by the crore suffix.
            activity.binding.budgetSeekbar.setIndicatorText(String.format("%.2f", leftValue / 100));
            activity.binding.budgetSeekbar.setIndicatorTextStringFormat("%s " + activity.getResources().getString(R.string.crore));
        } else {
            activity.binding.budgetSeekbar.setIndicatorText(String.valueOf(Math.round(leftValue)));
            activity.binding.budgetSeekbar.setIndicatorTextStringFormat("%s " + activity.getResources().getString(R.string.hd_lakh));

        }
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }
}
