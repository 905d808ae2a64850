/*
 * Text watcher that reads a whole number typed into the filter field and checks the matching
 * size-range toggle on the activity, also setting that toggle's boolean flag.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class RequirementsFilterTextWatcher implements TextWatcher {

    public final PlansRequirementsFilterActivity activity;

    public RequirementsFilterTextWatcher(PlansRequirementsFilterActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Null or empty text is ignored, so clearing the field changes nothing.
        if (s != null && !String.valueOf(s).equals("")){
            // Text that is not a valid int makes parseInt throw NumberFormatException.
            int bhkCount = Integer.parseInt(String.valueOf(s));
            // 15 to 25 is inclusive at both ends; above it the bounds are exclusive below and
            // inclusive above, e.g. 25 checks the 15 to 25 toggle and 26 checks the 26 to 35 toggle.
            if ( bhkCount > 10 && bhkCount < 15){
                // Values 11 to 14 land here; 10 or less and anything above 55 match no branch.
                activity.lessThan15Selected = true;
                // Toggles and flags are only ever set here, never cleared, so typing 12 and later
                // 30 leaves both the under-15 and the 26 to 35 toggles checked.
                activity.lessThan15Toggle.setChecked(true);
            }else if(bhkCount >= 15 && bhkCount <= 25){
                activity.f15To25Selected = true;
                activity.f15To25Toggle.setChecked(true);
            }else if(bhkCount > 25 && bhkCount <= 35){
                activity.f26To35Selected = true;
                activity.f26To35Toggle.setChecked(true);
            }else if(bhkCount > 35 && bhkCount <= 45){
                activity.f36To45Selected = true;
                activity.f36To45Toggle.setChecked(true);
            }else if(bhkCount > 45 && bhkCount <= 55){
                activity.f46To55Selected = true;
                activity.f46To55Toggle.setChecked(true);
            }
        }
    }
}
