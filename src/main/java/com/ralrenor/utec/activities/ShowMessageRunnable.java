/*
 * Runnable that shows the stored message as a centred toast on the given activity, so it can be
 * posted to run later.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public final class ShowMessageRunnable implements Runnable {
    public final BaseActivity activity;
    public final String message;

    @Override // java.lang.Runnable
    public final void run() {
        AndroidDesignHelper.showCenteredToast(this.activity, this.message);
    }

    public ShowMessageRunnable(BaseActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }
}
