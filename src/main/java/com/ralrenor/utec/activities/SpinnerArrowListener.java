/*
 * Keeps the arrow icon beside a CustomSpinner in ValueAddedServicesActivity in step with the
 * dropdown. It shows an up arrow while the dropdown is open and a down arrow once it closes. Only
 * arrowView is changed.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class SpinnerArrowListener
implements CustomSpinner.OnSpinnerEventsListener {
    public final ValueAddedServicesActivity activity;

    public SpinnerArrowListener(ValueAddedServicesActivity valueAddedServicesActivity) {
        this.activity = valueAddedServicesActivity;
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner appCompatSpinner) {
        String tag = ValueAddedServicesActivity.TAG;
        String tag2 = ValueAddedServicesActivity.TAG;
        // A fresh drawable is fetched from resources on every open and close event instead of
        // being cached.
        this.activity.arrowView.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner appCompatSpinner) {
        String tag = ValueAddedServicesActivity.TAG;
        String tag2 = ValueAddedServicesActivity.TAG;
        this.activity.arrowView.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }
}
