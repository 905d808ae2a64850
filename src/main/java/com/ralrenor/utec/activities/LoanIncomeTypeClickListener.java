package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.a;
import com.ralrenor.utec.R;

/**
 * Click handler that marks the self-employed income type as the only selected option.
 */
public final class LoanIncomeTypeClickListener implements View.OnClickListener {

    public final LoanTypeOfIncomeActivity activity;

    public LoanIncomeTypeClickListener(final LoanTypeOfIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // All three options are restyled on each click, so the selected one is highlighted and the
        // other two are reset whatever was chosen before.
        a.o2(activity,
                R.drawable.ic_oval_copy,
                activity.binding.cbSalariedProfessional);

        a.o2(activity,
                R.drawable.ic_check_circle_violet,
                activity.binding.cbSelfEmployed);

        a.o2(activity,
                R.drawable.ic_oval_copy,
                activity.binding.cbRetired);

        a.p2(activity,
                R.drawable.white_background_radius_10dp,
                activity.binding.lytSalariedProfessional);

        a.p2(activity,
                R.drawable.violet_background_radius_10dp,
                activity.binding.lytSelfEmployed);

        a.p2(activity,
                R.drawable.white_background_radius_10dp,
                activity.binding.lytRetired);

        a.q2(activity,
                R.color.text_color_dark,
                activity.binding.tvSalariedProfessional);

        a.q2(activity,
                R.color.fuchsia_blue,
                activity.binding.tvSelfEmployed);

        a.q2(activity,
                R.color.text_color_dark,
                activity.binding.tvRetired);

        // This string is the stored selection; the next button state is refreshed afterwards so it
        // reflects the new choice.
        activity.selectedIncomeType = "Self Employed";
        activity.updateNextButtonState();
    }
}
