/*
 * Recomputes the continue state of a CustomiseTwoDCollectDataActivity whenever a watched text
 * field is edited.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class CustomiseTwoDTextWatcher implements TextWatcher
{
    /**
     * The activity that is asked to recompute its continue state on each text change.
     */
    public final CustomiseTwoDCollectDataActivity activity;

    public CustomiseTwoDTextWatcher(final CustomiseTwoDCollectDataActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String tag = CustomiseTwoDCollectDataActivity.TAG;
        activity.updateContinueState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        String tag = CustomiseTwoDCollectDataActivity.TAG;
        activity.updateContinueState();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String tag = CustomiseTwoDCollectDataActivity.TAG;
        activity.updateContinueState();
    }

}
