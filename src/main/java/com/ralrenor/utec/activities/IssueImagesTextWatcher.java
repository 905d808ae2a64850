/*
 * Enables or disables the issue-images submit control as the watched text changes, by passing
 * state 13 or 15 to setSubmitButtonState. Text counts as filled only when it holds at least one
 * non-whitespace character.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class IssueImagesTextWatcher implements TextWatcher {
    public final UploadIssueImagesActivity activity;

    public IssueImagesTextWatcher(UploadIssueImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Before and during a change, only filled text updates the state; blank text leaves it
        // alone until afterTextChanged runs.
        if (s.length() >= 1 && !s.toString().trim().isEmpty()) {
            UploadIssueImagesActivity.setSubmitButtonState(activity, 13);
            return;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() >= 1  && !s.toString().trim().isEmpty()) {
            UploadIssueImagesActivity.setSubmitButtonState(activity, 13);
            return;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() >= 1 && !s.toString().trim().isEmpty()) {
            UploadIssueImagesActivity.setSubmitButtonState(activity, 13);
            return;
        }
        // Reached for empty or whitespace-only text, e.g. "   ", which sets state 15.
        UploadIssueImagesActivity.setSubmitButtonState(activity, 15);
    }
}
