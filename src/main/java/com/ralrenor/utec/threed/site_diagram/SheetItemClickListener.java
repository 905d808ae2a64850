/*
 * Launches the source picked in the file bottom sheet. A camera entry gets a fresh capture intent
 * that writes to a file from prepareImageFile, and any other entry is started as listed. The sheet
 * is cancelled afterwards whether or not anything launched.
 */
package com.ralrenor.utec.threed.site_diagram;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class SheetItemClickListener implements RecyclerViewClickListener {
    public final SiteDiagramActivity3D activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int itemId) {
        Intent intent = null;
        // An empty intentList makes the tap do nothing, and the sheet stays open.
        if (this.activity.intentList.size() > 0) {
            // position indexes intentList, so that list must line up with what the sheet adapter shows.
            intent = this.activity.intentList.get(position);
            if (com.android.tools.r8.AppHelpers.isIntentAction(intent, "android.media.action.IMAGE_CAPTURE"))
            {
                // This must run before putFileProviderUri, which hands cameraImageFile to the
                // camera through the app's ".fileprovider" authority under the "output" extra.
                this.activity.prepareImageFile();
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // When no camera app resolves the intent, nothing starts.
                if (captureIntent.resolveActivity(this.activity.getPackageManager()) != null)
                {
                    com.android.tools.r8.AppHelpers.putFileProviderUri(
                            this.activity.getApplicationContext(), this.activity
                                    .getApplicationContext().getPackageName() + ".fileprovider",
                            this.activity.cameraImageFile, captureIntent, "output",
                            1);
                    // Request code 2 marks camera results, while the branch below uses 1 for the
                    // other pickers.
                    this.activity.startActivityForResult(captureIntent, 2);
                }
            }
            else
            {
                this.activity.startActivityForResult(intent, 1);
            }
            BottomSheetDialog bottomSheetDialog = this.activity.bottomSheetDialog;
            if (bottomSheetDialog != null)
            {
                bottomSheetDialog.cancel();
            }
        }
    }

    public SheetItemClickListener(SiteDiagramActivity3D siteDiagramActivity3D) {
        this.activity = siteDiagramActivity3D;
    }
}
