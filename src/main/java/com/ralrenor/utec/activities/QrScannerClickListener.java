/*
 * On click, this restarts the camera preview of the QR scanner activity's code scanner.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public class QrScannerClickListener implements View.OnClickListener {
    public final QrScannerActivity activity;

    public QrScannerClickListener(QrScannerActivity value) {
        activity = value;
    }

    @Override
    public void onClick(View v) {
       activity.codeScanner.startPreview();
    }
}
