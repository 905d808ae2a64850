/*
 * Single shared media-scanner completion callback; on completion it only reads a tag constant and
 * does nothing with the path or URI.
 */
package com.ralrenor.utec.activities;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanCompletedListener INSTANCE = new MediaScanCompletedListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        int tag = GetLayoutSelectPlanActivity.MediaHelper.TAG;
    }
}
