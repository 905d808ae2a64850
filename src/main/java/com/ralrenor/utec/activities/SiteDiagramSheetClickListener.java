package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * Launches the share target picked from the bottom sheet on the site diagram confirm screen.
 */
public final class SiteDiagramSheetClickListener implements RecyclerViewClickListener {
    public final TwodSiteDiagramConfirmActivity activity;

    public SiteDiagramSheetClickListener(TwodSiteDiagramConfirmActivity twodSiteDiagramConfirmActivity) {
        this.activity = twodSiteDiagramConfirmActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        TwodSiteDiagramConfirmActivity twodSiteDiagramConfirmActivity = this.activity;
        // An empty list ignores the click; otherwise i must be a valid index.
        if (twodSiteDiagramConfirmActivity.shareIntents.size() > 0) {
            Intent intent = twodSiteDiagramConfirmActivity.shareIntents.get(i);
            if (AppHelpers.isIntentAction(intent, "android.media.action.IMAGE_CAPTURE")) {
                twodSiteDiagramConfirmActivity.prepareCameraImageFile();
                Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                if (intent2.resolveActivity(twodSiteDiagramConfirmActivity.getPackageManager()) != null) {
                    // The camera writes to the prepared file through the app's file provider
                    // authority, package name plus ".fileprovider".
                    AppHelpers.putFileProviderUri(twodSiteDiagramConfirmActivity.getApplicationContext(), twodSiteDiagramConfirmActivity.getApplicationContext().getPackageName() + ".fileprovider", twodSiteDiagramConfirmActivity.cameraImageFile, intent2, "output", 1);
                    // Request code 2 marks camera results and 1 other picks, so the result handler
                    // can tell them apart.
                    twodSiteDiagramConfirmActivity.startActivityForResult(intent2, 2);
                }
            } else {
                twodSiteDiagramConfirmActivity.startActivityForResult(intent, 1);
            }
            BottomSheetDialog bottomSheetDialog = twodSiteDiagramConfirmActivity.bottomSheetDialog;
            // The sheet closes even when no camera app resolves and nothing starts.
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }
}
