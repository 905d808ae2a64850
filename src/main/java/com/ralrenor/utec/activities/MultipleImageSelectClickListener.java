/*
 * Handles a tap on an image source in the multiple image select screen's bottom sheet. A camera
 * choice prepares a capture file through the activity and starts a capture intent that writes to
 * it, with request code 2. Other choices launch their stored intent with request code 1. The
 * bottom sheet is cancelled afterwards.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class MultipleImageSelectClickListener implements RecyclerViewClickListener {
    public final IhbMultipleImageSelectActivity activity;

    public MultipleImageSelectClickListener(IhbMultipleImageSelectActivity ihbMultipleImageSelectActivity) {
        this.activity = ihbMultipleImageSelectActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int itemType) {
        if (this.activity.imageIntents.size() > 0) {
            Intent intent = this.activity.imageIntents.get(position);
            if (AppHelpers.isIntentAction(intent, "android.media.action.IMAGE_CAPTURE")) {
                // This must run before the URI is built, because the URI is made from imageFile.
                this.activity.prepareCaptureFile();
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // When no camera app resolves the intent, nothing starts, but the bottom sheet
                // below still closes.
                if (captureIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                    AppHelpers.putFileProviderUri(this.activity.getApplicationContext(), "com.ralrenor.utec.fileprovider", this.activity.imageFile, captureIntent, "output", 1);
                    this.activity.startActivityForResult(captureIntent, 2);
                }
            } else {
                this.activity.startActivityForResult(intent, 1);
            }
            BottomSheetDialog bottomSheet = this.activity.bottomSheet;
            if (bottomSheet != null) {
                bottomSheet.cancel();
            }
        }
    }
}
