/*
 * Text watcher that acts only after each edit. It then checks the activity's plotAreaInput and
 * either refreshes the calculate button or resets the total-cost label. The before and on-change
 * callbacks are empty.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrenor.utec.R;

public class AllPlansSearchWatcher implements TextWatcher
{
    public final AllPlansIntroActivity activity;

    public AllPlansSearchWatcher(final AllPlansIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // This reads the length of the activity's plotAreaInput, not the Editable passed in, so
        // the branch follows that field whichever view this watcher is attached to.
        if (this.activity.plotAreaInput.length() > 0) {
            this.activity.updateCalculateButton();
        }
        else {
            // When the input is empty, the label shows the doller_sign string followed by "0"
            // instead of a computed total.
            final String defaultCgstSgst = this.activity.getResources().getString(R.string.doller_sign) + "0";
            this.activity.totalCostText.setText((CharSequence)defaultCgstSgst);
        }
    }
}
