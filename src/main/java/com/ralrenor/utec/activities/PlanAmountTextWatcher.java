/*
 * Text watcher that maps a typed amount onto one of six range toggles on the plans filter screen,
 * setting that range's flag and checking its toggle.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class PlanAmountTextWatcher implements TextWatcher {
    public final PlansRequirementsFilterActivity activity;

    public PlanAmountTextWatcher(PlansRequirementsFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not used
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Not used
    }

    @Override
    public void afterTextChanged(Editable s) {
        if(s!=null)
            if( !String.valueOf(s).equals("")) {
                // Text that is not a plain integer, such as "1,000" or a value past int range,
                // changes nothing.
                int enteredAmount;
                try {
                    enteredAmount = Integer.parseInt(String.valueOf(s));
                } catch (NumberFormatException e) {
                    return;
                }
                // Ranges run in steps of 500 above 250 and include their upper bound: 500 checks
                // the up-to-500 toggle, while 501 checks the 500-to-1000 one. Amounts of 250 or
                // less, or above 3000, match no range and change nothing. This watcher only sets
                // flags and toggles to true and never clears an earlier one, so typing 600 and
                // then 1200 leaves both ranges set.
                if (enteredAmount > 250 && enteredAmount <= 500) {
                    activity.lessThan500Selected = true;
                    activity.lessThan500Toggle.setChecked(true);
                } else if (enteredAmount > 500 && enteredAmount <=1000) {
                    activity.f500To1000Selected = true;
                    activity.f500To1000Toggle.setChecked(true);
                } else if (enteredAmount > 1000 && enteredAmount <= 1500) {
                    activity.f1000To1500Selected = true;
                    activity.f1000To1500Toggle.setChecked(true);
                } else if (enteredAmount > 1500 && enteredAmount <= 2000) {
                    activity.f1500To2000Selected = true;
                    activity.f1500To2000Toggle.setChecked(true);
                } else if (enteredAmount > 2000 && enteredAmount <= 2500) {
                    activity.f2000To2500Selected = true;
                    activity.f2000To2500Toggle.setChecked(true);
                } else if (enteredAmount > 2500 && enteredAmount <= 3000) {
                    activity.f2500To3000Selected = true;
                    activity.f2500To3000Toggle.setChecked(true);
                }
            }
    }
}
