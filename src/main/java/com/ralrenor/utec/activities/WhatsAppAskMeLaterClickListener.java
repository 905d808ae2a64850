/*
 * Each click hands Boolean.FALSE to the LoginActivity given at construction, and nothing more.
 */
package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Calls the activity's alert-preference update with FALSE when clicked.
 */
public final class WhatsAppAskMeLaterClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public WhatsAppAskMeLaterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passes the boxed constant, not a primitive false.
        activity.updateAlertPreferences(Boolean.FALSE);
    }
}
