/*
 * Handles a tap on a row of the image source list. A camera choice launches image capture into a
 * file prepared by the activity, and any other choice launches the listed intent as it is. In both
 * cases the source sheet is then cancelled.
 */
package com.ralrenor.utec.threed.reference_image;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class ImageSourceClickListener implements RecyclerViewClickListener {
    public final ReferenceImageActivity3D activity;

    public ImageSourceClickListener(ReferenceImageActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(
            View v,
            int position,
            int id
    ) {

        // An empty intent list makes the tap do nothing; position indexes straight into that list,
        // so it must be in range.
        if (activity.intentList.size() > 0) {
            Intent currentIntent = activity.intentList.get(position);
            boolean isCameraIntent = com.android.tools.r8.AppHelpers.isIntentAction(currentIntent, android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            if (isCameraIntent) {
                // Runs before activity.cameraImageFile is read below as the camera's output
                // location.
                activity.createImageFile();
                final Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    // passes the camera a FileProvider location for the captured image
                    com.android.tools.r8.AppHelpers.putFileProviderUri(activity.getApplicationContext(), activity.getApplicationContext().getPackageName() + ".fileprovider", activity.cameraImageFile, intent, android.provider.MediaStore.EXTRA_OUTPUT, 1);
                    activity.startActivityForResult(intent, 2);
                }
            } else {
                // Non-camera sources use request code 1 and the camera launch uses 2, so the
                // activity can tell the two kinds of result apart.
                activity.startActivityForResult(currentIntent, 1);
            }
            if (activity.bottomSheetDialog != null) {
                activity.bottomSheetDialog.cancel();
            }
        }
    }
}
