package com.ralrenor.utec.activities;

import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;

/**
 * Ties the code scanner callback to the QR scanner activity: a decoded code is checked as a
 * referral code.
 */
public class QrScannerCallbackAdapter implements DecodeCallback {
    public final QrScannerActivity activity;

    public QrScannerCallbackAdapter(final QrScannerActivity qrActivity) {
        this.activity = qrActivity;
    }

    @Override
    public void onDecoded(Result result) {
        activity.verifyReferralCode(result.getText());
    }
}
