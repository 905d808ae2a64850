/*
 * Runnable that shows the Utec loader through the QR scanner activity's binding, passing the
 * activity as context.
 */
package com.ralrenor.utec.activities;

public final class QrScannerLoaderRunnable
        implements Runnable {
    public final QrScannerActivity qrScannerActivity;

    public QrScannerLoaderRunnable(QrScannerActivity qrScannerActivity) {
        this.qrScannerActivity = qrScannerActivity;
    }

    @Override
    public final void run() {
        this.qrScannerActivity.binding.loaderView.showUtecLoader(this.qrScannerActivity);
    }
}
