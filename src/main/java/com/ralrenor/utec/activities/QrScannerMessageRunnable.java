/*
 * Wraps a message and the scanner activity in a Runnable, so a centred toast can be queued and run
 * later instead of shown at once.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public final class QrScannerMessageRunnable implements Runnable {
    public final QrScannerActivity activity;

    public final String message;

    public QrScannerMessageRunnable(QrScannerActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

     @Override
    public void run() {
        AndroidDesignHelper.showCenteredToast(activity, message);
    }
}
