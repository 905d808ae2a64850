package com.ralrenor.utec.activities;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Shared stateless listener for media scans; one instance serves every caller.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final ScanCompletedListener INSTANCE = new ScanCompletedListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Nothing to do once the scan has finished
    }
}
