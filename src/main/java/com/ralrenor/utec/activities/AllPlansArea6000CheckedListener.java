/*
 * Listens for its compound button turning checked, then sets areaEnteredManually on the intro
 * activity to false and calls clearAreaInputs with the view kept from construction.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class AllPlansArea6000CheckedListener implements CompoundButton.OnCheckedChangeListener
{
    public final AllPlansIntroActivity allPlansIntroActivity;
    public final View view;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Only the checked state acts; an uncheck leaves the activity unchanged.
        if (isChecked)
        {
            // The flag is cleared before onOptionSelected runs, so clearAreaInputs already sees a
            // non-default choice.
            allPlansIntroActivity.areaEnteredManually = false;
            allPlansIntroActivity.clearAreaInputs(view);
        }
    }

    public AllPlansArea6000CheckedListener(AllPlansIntroActivity allPlansIntroActivity, View view)
    {
        this.allPlansIntroActivity = allPlansIntroActivity;
        this.view = view;
    }
}
