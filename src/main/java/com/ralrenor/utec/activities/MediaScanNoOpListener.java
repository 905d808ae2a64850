/*
 * Gives one shared scan completion listener whose callback only reads a constant, for callers that
 * need a listener but do not act on the scan result.
 */
package com.ralrenor.utec.activities;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Ignores media scan completion callbacks.
 */
public final class MediaScanNoOpListener implements MediaScannerConnection.OnScanCompletedListener {
	public static final MediaScanNoOpListener INSTANCE = new MediaScanNoOpListener();

	@Override
	public final void onScanCompleted(String path, Uri uri) {
		int value = VrDesignLibraryImageListActivityNew.Constants.scanState;
	}
}
