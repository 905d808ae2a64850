/*
 * Reacts to the house-details budget range bar. It stores the rounded left value as the selected
 * budget, picks the indicator label format for that value, and then calls onBudgetChanged.
 */
package com.ralrenor.utec.activities;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utec.R;

public class HouseDetailsRangeSeekListener implements OnRangeChangedListener {

    public final HouseDetailsActivity houseDetailsActivity;
    public HouseDetailsRangeSeekListener(final HouseDetailsActivity houseDetailsActivity) {
        this.houseDetailsActivity = houseDetailsActivity;
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // Math.round on a float gives an int, so 42.6 is stored as "43" and 99.7 as "100"; only
        // the left thumb's value is used.
        this.houseDetailsActivity.selectedBudget = String.valueOf(Math.round(leftValue));
        // This default format is overwritten by whichever branch below runs.
        this.houseDetailsActivity.budgetSeekBar.setIndicatorTextStringFormat("%s " + this.houseDetailsActivity.getResources().getString(R.string.hd_lakh));
        // Checks run top to bottom: exactly 100 uses the fs_one_crore text plus "+", 99.5 up to
        // just below 100 uses fs_one_crore alone, above 1 uses hd_lakhs, and 1 or less uses
        // hd_lakh. For instance, 1.0 falls to hd_lakh while 1.2 gets hd_lakhs.
        if (leftValue == 100) {
            this.houseDetailsActivity.budgetSeekBar.setIndicatorTextStringFormat(this.houseDetailsActivity.getString(R.string.fs_one_crore) + "+");
        } else if(leftValue >= 99.5 && leftValue < 100)
        {
            this.houseDetailsActivity.budgetSeekBar.setIndicatorTextStringFormat(this.houseDetailsActivity.getString(R.string.fs_one_crore));

        }   else if(leftValue > 1) {
            this.houseDetailsActivity.budgetSeekBar.setIndicatorTextStringFormat("%s " + this.houseDetailsActivity.getResources().getString(R.string.hd_lakhs));
        }else{
            this.houseDetailsActivity.budgetSeekBar.setIndicatorTextStringFormat("%s " + this.houseDetailsActivity.getResources().getString(R.string.hd_lakh));
        }
        // Called after the label is set, so onBudgetChanged sees the new selectedBudget.
        this.houseDetailsActivity.onBudgetChanged();
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }
}
