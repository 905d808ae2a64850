/*
 * Handles a tap in the picker sheet's list of image sources: the tapped position indexes
 * activity.galleryIntents, a camera entry launches a fresh capture intent that writes into a
 * FileProvider file, any other entry is started unchanged, and the sheet is then cancelled.
 */
package com.ralrenor.utec.threed.layout_plan;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class ImageSourceClickListener
        implements RecyclerViewClickListener {
    public final LayoutPlanActivity3D activity;


    @Override
    public void onRecyclerItemClick(View view, int position, int positionS) {
        // An empty galleryIntents list makes the click a no-op, and the bottom sheet stays open.
        if (activity.galleryIntents.size() > 0) {
            // The position comes straight from the list, so it must stay within the bounds of
            // galleryIntents.
            Intent intent = activity.galleryIntents.get(position);
            if (com.android.tools.r8.AppHelpers.isIntentAction(intent, MediaStore.ACTION_IMAGE_CAPTURE)) {
                activity.createCameraImageFile();
                // The listed camera intent is replaced by a new one, so only the output extra
                // added below goes with it; if no camera app resolves, nothing starts but the
                // sheet still closes.
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    com.android.tools.r8.AppHelpers.putFileProviderUri(
                            activity.getApplicationContext(),
                            activity.getApplicationContext().getPackageName() + ".fileprovider",
                            activity.cameraImageFile,
                            intent,
                            MediaStore.EXTRA_OUTPUT,
                            1);
                    activity.startActivityForResult(intent, 2);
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
    public ImageSourceClickListener(LayoutPlanActivity3D activity) {
        this.activity = activity;
    }
}
