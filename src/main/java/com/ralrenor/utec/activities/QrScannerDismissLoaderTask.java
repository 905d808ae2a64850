/*
 * Dismisses the loader view in QrScannerActivity's binding when run; because it touches a view, it
 * must run on the main thread.
 */
package com.ralrenor.utec.activities;

public final class QrScannerDismissLoaderTask implements Runnable {
    public final QrScannerActivity activity;

    @Override
    public final void run() {
        this.activity.binding.loaderView.dismissUtecLoader(this.activity);
    }

    public QrScannerDismissLoaderTask(QrScannerActivity qrScannerActivity) {
        this.activity = qrScannerActivity;
    }
}
