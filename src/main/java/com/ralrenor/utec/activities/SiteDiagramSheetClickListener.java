/*
 * Handles a tap in the site diagram's share-option list. The intent at the tapped position in
 * shareIntents is launched. An image-capture action is replaced by a fresh camera intent whose
 * output is a FileProvider URI to the activity's image file, started with request code 2. Other
 * intents start with code 1. The bottom sheet is then cancelled if present.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class SiteDiagramSheetClickListener implements RecyclerViewClickListener {
    public final TwodSiteDiagramConfirmActivity activity;

    public SiteDiagramSheetClickListener(TwodSiteDiagramConfirmActivity twodSiteDiagramConfirmActivity) {
        this.activity = twodSiteDiagramConfirmActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int itemId) {
        // An empty list ignores the click; otherwise position must be a valid index.
        if (this.activity.shareIntents.size() > 0) {
            Intent intent = this.activity.shareIntents.get(position);
            // prepareCameraImageFile must run first so cameraImageFile exists before its URI goes
            // into the "output" extra.
            if (AppHelpers.isIntentAction(intent, "android.media.action.IMAGE_CAPTURE")) {
                this.activity.prepareCameraImageFile();
                Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // If no camera app resolves, nothing is started, but the sheet still closes below.
                if (cameraIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                    // The authority is the package name plus ".fileprovider" and must match a
                    // FileProvider declared with that authority.
                    AppHelpers.putFileProviderUri(this.activity.getApplicationContext(), this.activity.getApplicationContext().getPackageName() + ".fileprovider", this.activity.cameraImageFile, cameraIntent, "output", 1);
                    this.activity.startActivityForResult(cameraIntent, 2);
                }
            } else {
                this.activity.startActivityForResult(intent, 1);
            }
            BottomSheetDialog bottomSheetDialog = this.activity.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }
}
