/*
 * Reacts to a compound button becoming checked by forcing the activity's yesRentProperty box off,
 * so the two choices never stay checked together.
 */
package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

/**
 * Listener that unchecks the other check box when this one is checked.
 */
public final class CustomiseTwoDCollectDataCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final CustomiseTwoDCollectDataActivity activity;
    
    public CustomiseTwoDCollectDataCheckListener(@NonNull final CustomiseTwoDCollectDataActivity theActivity)
    {
        this.activity = theActivity;
    }
    
    @Override
    public final void onCheckedChanged(@NonNull final CompoundButton compoundButton, final boolean isChecked)
    {
        // Unchecking does nothing here, so both boxes may end up clear; only a check on this
        // button clears yesRentProperty.
        if (isChecked)
        {
            this.activity.yesRentProperty.setChecked(false);
        }
    }
}
