/*
 * Keeps HomePlanEntryDetailActivity's budget in step with the seek bar's left thumb and picks the
 * indicator label. The value is stored both as a float and as a rounded whole-number string, and
 * the label reads lakh or lakhs, or switches to one-crore text at the top of the range.
 */
package com.ralrenor.utec.activities;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utec.R;

public class PriceRangeLabelListener implements OnRangeChangedListener {
    public final HomePlanEntryDetailActivity activity;

    public PriceRangeLabelListener(HomePlanEntryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isTwoStart) {

    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isChange) {
        activity.budgetValue = leftValue;
        // Math.round on a float gives an int, so 12.6 is stored as "13".
        activity.budgetLakhs = String.valueOf(Math.round(leftValue));
        // This default is always replaced by one of the branches below, each of which sets the
        // format again.
        activity.budgetSeekBar.setIndicatorTextStringFormat("%s " + activity.getResources().getString(R.string.hd_lakh));
        // Exactly 100 gives the crore-plus text; 99.5 up to just under 100 gives the one-crore
        // text; above 1 gives lakhs and 1 or below gives lakh, so 1.0 shows lakh and 1.2 shows
        // lakhs.
        if (leftValue==100)
            activity.budgetSeekBar.setIndicatorTextStringFormat(activity.getResources().getString(R.string.fs_one_crore_plus));
        else if(leftValue >=99.5 && leftValue < 100)
            activity.budgetSeekBar.setIndicatorTextStringFormat(activity.getResources().getString(R.string.fs_one_crore));
        else if (leftValue > 1f)
            activity.budgetSeekBar.setIndicatorTextStringFormat("%s " + activity.getResources().getString(R.string.hd_lakhs));
        else
            activity.budgetSeekBar.setIndicatorTextStringFormat("%s " + activity.getResources().getString(R.string.hd_lakh));
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isTwoStart) {

    }
}
