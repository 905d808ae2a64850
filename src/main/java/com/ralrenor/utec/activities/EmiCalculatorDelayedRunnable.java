package com.ralrenor.utec.activities;

/**
 * Posted a second after the last key in the interest rate field: a rate from 1 to 20 percent
 * moves the interest slider and recalculates the EMI; any other rate makes the EMI 0.
 */
public final class EmiCalculatorDelayedRunnable implements Runnable {
    public final EmiCalculatorTextWatcher3 holder;

    public EmiCalculatorDelayedRunnable(EmiCalculatorTextWatcher3 holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        EmiCalculatorActivity activity = this.holder.emiCalculatorActivity;
        float rate = activity.selectedValue;
        if (rate >= 1.0F && rate <= 20.0F) {
            activity.interestErrorFlag = 0;
            // The flag keeps the slider from writing its rounded value back into the field.
            activity.rangeState = 1;
            activity.interestSeekBar.setProgress(rate);
        } else {
            activity.interestErrorFlag = 1;
        }
        activity.calculateEmi();
    }
}
