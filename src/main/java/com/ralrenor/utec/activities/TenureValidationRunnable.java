/*
 * Runs on behalf of EmiCalculatorTextWatcher and reads tenureYears from the watcher's activity. A
 * tenure in range moves the seek bar, clears tenureErrorFlag and recalculates the EMI. A tenure
 * out of range sets the EMI text to a zero amount, sets tenureErrorFlag to 1 and shows a
 * below-range or above-range toast. emiDetails is then updated from the raw input text only when
 * that text parses to a value from 1 to 25.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

/*
* Checks the entered loan tenure (1 to 25) and recalculates the EMI or shows a range message.
*/
public final class TenureValidationRunnable implements Runnable {
    public final EmiCalculatorTextWatcher holder;

    public TenureValidationRunnable(EmiCalculatorTextWatcher holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        EmiCalculatorActivity activity = this.holder.activity;
        int tenure = activity.tenureYears;
        if (tenure >= 1 && tenure <= 25) {
            activity.tenureInputFlag = 1;
            try {
                // Any exception from setProgress is swallowed, so the EMI is still recalculated.
                activity.tenureSeekBar.setProgress(tenure);
            } catch (Exception ignored) {
            }
            activity.tenureErrorFlag = 0;
            activity.calculateEmi();
        } else if (tenure < 1) {
            activity.emiText.setText("\u20b90");
            activity.tenureErrorFlag = 1;
            AppHelpers.showEmiToast(this.holder.activity, R.string.common_tenure_less_range, activity.getApplicationContext(), 2);
        } else {
            activity.emiText.setText("\u20b90");
            activity.tenureErrorFlag = 1;
            AppHelpers.showEmiToast(this.holder.activity, R.string.common_tenure_outside_range, activity.getApplicationContext(), 2);
        }
        // This checks the input text rather than tenureYears; for example, the text "30" leaves
        // the stored loan tenure unchanged.
        if (!AppHelpers.isEditTextEmpty(this.holder.activity.tenureInput) && AppHelpers.parseEditTextFloat(this.holder.activity.tenureInput) >= 1.0F && AppHelpers.parseEditTextFloat(this.holder.activity.tenureInput) <= 25.0F) {
            activity.emiDetails.setLoanTenure(activity.tenureInput.getText().toString());
        }
    }
}
