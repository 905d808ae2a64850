package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

/**
 * Posted a second after the last key in the tenure field while months are chosen: a tenure from
 * 1 to 300 months (25 years) moves the tenure slider, which is in years, and recalculates the
 * EMI; any other tenure shows an EMI of 0 and a range message.
 */
public final class EmiMonthsTenureRunnable implements Runnable {
    public final EmiCalculatorTextWatcher holder;

    public EmiMonthsTenureRunnable(EmiCalculatorTextWatcher holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        EmiCalculatorActivity activity = this.holder.activity;
        int months = activity.tenureYears;
        if (months >= 1 && months <= 300) {
            activity.tenureInputFlag = 1;
            activity.tenureSeekBar.setProgress(Math.max(1, Math.round(months / 12F)));
            activity.tenureErrorFlag = 0;
            activity.calculateEmi();
        } else {
            activity.emiText.setText("\u20b90");
            activity.tenureErrorFlag = 1;
            AppHelpers.showEmiToast(activity, months < 1 ? R.string.common_tenure_less_range
                    : R.string.common_tenure_outside_range, activity.getApplicationContext(), 2);
        }
    }
}
