package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps Continue on the onboarding name screen in step with the name field: a name with at least
 * one non-blank character enables it (state 13), a blank field disables it (state 15).
 */
public final class OnboardingNameTextWatcher implements TextWatcher {

    public final OnboardingNameCapturingActivity activity;

    public OnboardingNameTextWatcher(OnboardingNameCapturingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        OnboardingNameCapturingActivity.updateContinueButton(activity,
                editable.toString().trim().isEmpty() ? 15 : 13);
    }
}
