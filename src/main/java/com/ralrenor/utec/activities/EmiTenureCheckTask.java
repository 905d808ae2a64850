/*
 * Checks the tenure value held by the EMI calculator activity, reached through its text watcher.
 * An in-range value syncs the seek bar and recalculates the EMI; any other value blanks the EMI
 * and shows a range toast.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

public final class EmiTenureCheckTask implements Runnable {
    public final EmiCalculatorTextWatcher holder;

    public EmiTenureCheckTask(final EmiCalculatorTextWatcher holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The accepted range is 12 to 300 inclusive. For example, 24 sets the seek bar to 24,
        // clears the error flag and recalculates, while 6 or 360 shows ₹0, sets the error flag to
        // 1 and shows the matching toast.
        if (this.holder.activity.tenureYears >= 12 && this.holder.activity.tenureYears <= 300) {
            this.holder.activity.tenureInputFlag = 1;
            this.holder.activity.tenureSeekBar.setProgress(this.holder.activity.tenureYears);
            this.holder.activity.tenureErrorFlag = 0;
            this.holder.activity.calculateEmi();
        } else if (this.holder.activity.tenureYears < 12) {
            this.holder.activity.emiText.setText("₹0");
            this.holder.activity.tenureErrorFlag = 1;
            AppHelpers.showEmiToast(this.holder.activity, R.string.common_tenure_less_range, this.holder.activity.getApplicationContext(), 2);
        } else {
            this.holder.activity.emiText.setText("₹0");
            this.holder.activity.tenureErrorFlag = 1;
            AppHelpers.showEmiToast(this.holder.activity, R.string.common_tenure_outside_range, this.holder.activity.getApplicationContext(), 2);
        }
        // The stored loan tenure comes from the raw field text, which is checked against the same
        // range on its own. An empty or out-of-range field therefore leaves emiDetails unchanged
        // even when tenureYears is valid.
        if (!AppHelpers.isEditTextEmpty(this.holder.activity.tenureInput) && AppHelpers.parseEditTextFloat(this.holder.activity.tenureInput) >= 12.0F
                && AppHelpers.parseEditTextFloat(this.holder.activity.tenureInput) <= 300.0F) {
            this.holder.activity.emiDetails.setLoanTenure(this.holder.activity.tenureInput.getText().toString());
        }
    }
}
