/*
 * Handles a tap on the salaried professional option of the income-type screen: it restyles all
 * three options through AppHelpers so that only salaried looks selected, then stores the selection
 * and refreshes the next button. The Retired listener above sets the same nine views with the
 * roles swapped, so the drawables and colours must stay matched between them for any selection to
 * look the same.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.databinding.ActivityLoanTypeOfIncomeBinding;

/**
 * Click handler for the salaried professional option: marks it selected and resets the other two
 * income types.
 */
public final class LoanSalariedIncomeClickListener implements View.OnClickListener {
    /**
     * The income-type screen whose binding views and selectedIncomeType field this listener writes
     * on each click.
     */
    public final LoanTypeOfIncomeActivity activity;

    /**
     * Only the activity is kept; nothing from its binding is read at construction time.
     */
    public LoanSalariedIncomeClickListener(LoanTypeOfIncomeActivity loanTypeOfIncomeActivity) {
        this.activity = loanTypeOfIncomeActivity;
    }

    @Override
    public final void onClick(View view) {
        // The binding is read from the activity when the click happens, so the listener may be
        // attached before or after the binding is assigned.
        ActivityLoanTypeOfIncomeBinding activityLoanTypeOfIncomeBinding = this.activity.binding;
        // These checks leave the binding null, so a missing binding still fails at the next field
        // access.
        if (activityLoanTypeOfIncomeBinding == null) {
            activityLoanTypeOfIncomeBinding = null;
        }
        // Only the salaried option gets the checked icon, violet card and highlight colour;
        // self-employed and retired get the unselected look.
        AppHelpers.setLoanImageBackground(this.activity, com.ralrenor.utec.R.drawable.ic_check_circle_violet, activityLoanTypeOfIncomeBinding.cbSalariedProfessional);
        ActivityLoanTypeOfIncomeBinding activityLoanTypeOfIncomeBinding2 = this.activity.binding;
        if (activityLoanTypeOfIncomeBinding2 == null) {
            activityLoanTypeOfIncomeBinding2 = null;
        }
        // ic_oval_copy is the unselected icon, shared with the retired option below.
        AppHelpers.setLoanImageBackground(this.activity, com.ralrenor.utec.R.drawable.ic_oval_copy, activityLoanTypeOfIncomeBinding2.cbSelfEmployed);
        ActivityLoanTypeOfIncomeBinding activityLoanTypeOfIncomeBinding3 = this.activity.binding;
        if (activityLoanTypeOfIncomeBinding3 == null) {
            activityLoanTypeOfIncomeBinding3 = null;
        }
        AppHelpers.setLoanImageBackground(this.activity, com.ralrenor.utec.R.drawable.ic_oval_copy, activityLoanTypeOfIncomeBinding3.cbRetired);
        ActivityLoanTypeOfIncomeBinding activityLoanTypeOfIncomeBinding4 = this.activity.binding;
        if (activityLoanTypeOfIncomeBinding4 == null) {
            activityLoanTypeOfIncomeBinding4 = null;
        }
        // The card backgrounds follow the icons: violet for the chosen card, white with the same
        // 10dp radius for the other two.
        AppHelpers.setLoanLayoutBackground(this.activity, com.ralrenor.utec.R.drawable.violet_background_radius_10dp, activityLoanTypeOfIncomeBinding4.lytSalariedProfessional);
        ActivityLoanTypeOfIncomeBinding activityLoanTypeOfIncomeBinding5 = this.activity.binding;
        if (activityLoanTypeOfIncomeBinding5 == null) {
            activityLoanTypeOfIncomeBinding5 = null;
        }
        AppHelpers.setLoanLayoutBackground(this.activity, com.ralrenor.utec.R.drawable.white_background_radius_10dp, activityLoanTypeOfIncomeBinding5.lytSelfEmployed);
        ActivityLoanTypeOfIncomeBinding activityLoanTypeOfIncomeBinding6 = this.activity.binding;
        if (activityLoanTypeOfIncomeBinding6 == null) {
            activityLoanTypeOfIncomeBinding6 = null;
        }
        AppHelpers.setLoanLayoutBackground(this.activity, com.ralrenor.utec.R.drawable.white_background_radius_10dp, activityLoanTypeOfIncomeBinding6.lytRetired);
        ActivityLoanTypeOfIncomeBinding activityLoanTypeOfIncomeBinding7 = this.activity.binding;
        if (activityLoanTypeOfIncomeBinding7 == null) {
            activityLoanTypeOfIncomeBinding7 = null;
        }
        // fuchsia_blue marks the chosen label; text_color_dark is the normal label colour used by
        // the other two.
        AppHelpers.setLoanTextColor(this.activity, com.ralrenor.utec.R.color.fuchsia_blue, activityLoanTypeOfIncomeBinding7.tvSalariedProfessional);
        ActivityLoanTypeOfIncomeBinding activityLoanTypeOfIncomeBinding8 = this.activity.binding;
        if (activityLoanTypeOfIncomeBinding8 == null) {
            activityLoanTypeOfIncomeBinding8 = null;
        }
        AppHelpers.setLoanTextColor(this.activity, com.ralrenor.utec.R.color.text_color_dark, activityLoanTypeOfIncomeBinding8.tvSelfEmployed);
        ActivityLoanTypeOfIncomeBinding activityLoanTypeOfIncomeBinding9 = this.activity.binding;
        if (activityLoanTypeOfIncomeBinding9 == null) {
            activityLoanTypeOfIncomeBinding9 = null;
        }
        AppHelpers.setLoanTextColor(this.activity, com.ralrenor.utec.R.color.text_color_dark, activityLoanTypeOfIncomeBinding9.tvRetired);
        // The selection string must be stored before the next button state is refreshed, since
        // that refresh reads it.
        this.activity.selectedIncomeType = "Salaried Professional";
        // Tapping salaried twice reapplies the same styles and the same string, so a repeated
        // click changes nothing.
        this.activity.updateNextButtonState();
    }
}
