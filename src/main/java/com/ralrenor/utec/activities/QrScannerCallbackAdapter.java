package com.ralrenor.utec.activities;

import com.budiyev.android.codescanner.DecodeCallback;

/**
 * Ties the code scanner callback to the QR scanner activity.
 */
public class QrScannerCallbackAdapter implements DecodeCallback {
    public final QrScannerActivity activity;

    public QrScannerCallbackAdapter(final QrScannerActivity qrActivity) {
        this.activity = qrActivity;
    }
}
