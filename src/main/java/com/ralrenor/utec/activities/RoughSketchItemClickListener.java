/*
 * Handles a tap in the sheet listing app intents: the chosen intent is launched for a result, with
 * the camera choice redirected to write into a new image file, and the bottom sheet is then
 * cancelled. Nothing happens when appIntents is empty.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class RoughSketchItemClickListener implements RecyclerViewClickListener {
    public final PlansRoughSketchDetailActivity activity;

    public RoughSketchItemClickListener(PlansRoughSketchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int color) {
        if (activity.appIntents.size() > 0) {
            // position must be a valid index into appIntents.
            Intent intent = activity.appIntents.get(position);
            if (AppHelpers.isIntentAction(intent, MediaStore.ACTION_IMAGE_CAPTURE)) {
                // Creates activity.imageFile before the URI is built from it; a fresh capture
                // intent is used instead of the listed one.
                activity.createImageFile();
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Continue only if a camera app can handle the intent
                if (openCameraIntent.resolveActivity(activity.getPackageManager()) != null) {
                    AppHelpers.putFileProviderUri(activity.getApplicationContext(), activity.getApplicationContext().getPackageName() + ".fileprovider", activity.imageFile, openCameraIntent, MediaStore.EXTRA_OUTPUT, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Request code 2 marks a camera capture and 1 below marks any other chosen
                    // app, so result handling can tell them apart.
                    activity.startActivityForResult(openCameraIntent, 2);
                }
            } else {
                activity.startActivityForResult(intent, 1);
            }
            BottomSheetDialog bottomSheetDialog = activity.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }

}
