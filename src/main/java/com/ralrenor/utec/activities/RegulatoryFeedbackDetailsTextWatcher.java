/*
 * Watches the feedback details field. Before each change it scrolls the feedback screen's scroll
 * view to its bottom, and after each change it calls updateSubmitButton.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class RegulatoryFeedbackDetailsTextWatcher implements TextWatcher {
    public final RegulatoryInfoFeedbackActivity activity;

    public RegulatoryFeedbackDetailsTextWatcher(final RegulatoryInfoFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        activity.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateSubmitButton();
    }
}
