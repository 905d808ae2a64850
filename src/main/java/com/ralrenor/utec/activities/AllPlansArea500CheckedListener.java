/*
 * When its compound button becomes checked, sets the intro activity's areaEnteredManually to false
 * and then passes the constructor's view to clearAreaInputs.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class AllPlansArea500CheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final AllPlansIntroActivity activity;
    public final View view;

    public AllPlansArea500CheckedListener(AllPlansIntroActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Unchecked events leave both the flag and the inputs untouched.
        if (isChecked) {
            this.activity.areaEnteredManually = false;
            this.activity.clearAreaInputs(this.view);
        }
    }
}
