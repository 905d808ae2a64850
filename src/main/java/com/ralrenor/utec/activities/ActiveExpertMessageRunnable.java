/*
 * Runnable that, when run, shows the message captured at construction on the given expert activity
 * through the design helper, so the call can be posted and run later.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public final class ActiveExpertMessageRunnable implements Runnable {
    public final ActiveExpertActivity activity;
    public final String message;

    public ActiveExpertMessageRunnable(ActiveExpertActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        AndroidDesignHelper.showMessage(activity, message);
    }
}
