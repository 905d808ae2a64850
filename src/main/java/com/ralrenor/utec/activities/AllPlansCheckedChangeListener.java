/*
 * Reacts to a compound button becoming checked by marking the area as not entered manually and
 * clearing the area inputs inside the given view; unchecking does nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class AllPlansCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity activity;
    public final View view;

    public AllPlansCheckedChangeListener(AllPlansIntroActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.activity.areaEnteredManually = false;
            this.activity.clearAreaInputs(this.view);
        }
    }
}
