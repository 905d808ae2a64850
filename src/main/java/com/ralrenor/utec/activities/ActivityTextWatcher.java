/*
 * Re-evaluates the continue state of CustomiseTwoDCollectDataActivity whenever the watched text
 * changes. Each of the three TextWatcher callbacks calls updateContinueState, so one edit triggers
 * it three times: before, during and after the change.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class ActivityTextWatcher implements TextWatcher {
    public final CustomiseTwoDCollectDataActivity activity;

    public ActivityTextWatcher(final CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        activity.updateContinueState();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateContinueState();
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateContinueState();
    }


}
