/*
 * Handles remind-later on the soft update prompt: it closes the dialog and, after the welcome
 * screen's delayTime in milliseconds, runs WelcomeRootCheckRunnable.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

public final class SoftUpdateRemindLaterClickListener implements View.OnClickListener {
    public final WelcomeActivity welcomeActivity;
    public final Dialog dialog;

    public SoftUpdateRemindLaterClickListener(WelcomeActivity instance, Dialog paramDialog) {
        this.welcomeActivity = instance;
        this.dialog = paramDialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // for a click callback.
        new Handler().postDelayed(new WelcomeRootCheckRunnable(this.welcomeActivity),
                this.welcomeActivity.delayTime);
    }
}
