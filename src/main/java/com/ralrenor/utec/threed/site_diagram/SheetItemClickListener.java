package com.ralrenor.utec.threed.site_diagram;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * Handles a choice in the file-source sheet: camera apps get a fresh output file, other apps are
 * launched as stored.
 */
public final class SheetItemClickListener implements RecyclerViewClickListener {
    public final SiteDiagramActivity3D activity;

    @Override
    public final void onRecyclerItemClick(View view, int n, int n2) {
        SiteDiagramActivity3D siteDiagramActivity3D = this.activity;
        Intent intent = null;
        // On an empty list nothing is launched and the sheet stays open.
        if (siteDiagramActivity3D.intentList.size() > 0) {
            // n indexes intentList, so that list must line up with what the sheet adapter shows.
            intent = siteDiagramActivity3D.intentList.get(n);
            if (com.android.tools.r8.AppHelpers.isIntentAction(intent, "android.media.action.IMAGE_CAPTURE"))
            {
                // The target file is created before the intent so cameraImageFile is set when the
                // output uri is built.
                siteDiagramActivity3D.prepareImageFile();
                Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                if (intent2.resolveActivity(siteDiagramActivity3D.getPackageManager()) != null)
                {
                    com.android.tools.r8.AppHelpers.putFileProviderUri(
                            siteDiagramActivity3D.getApplicationContext(), siteDiagramActivity3D
                                    .getApplicationContext().getPackageName() + ".fileprovider",
                            siteDiagramActivity3D.cameraImageFile, intent2, "output",
                            1);
                    // Request code 2 marks a camera result; request code 1 marks a picked file.
                    siteDiagramActivity3D.startActivityForResult(intent2, 2);
                }
            }
            else
            {
                siteDiagramActivity3D.startActivityForResult(intent, 1);
            }
            BottomSheetDialog bottomSheetDialog = siteDiagramActivity3D.bottomSheetDialog;
            if (bottomSheetDialog != null)
            {
                // The sheet is cancelled only after launching, and only if it exists.
                bottomSheetDialog.cancel();
            }
        }
    }

    public SheetItemClickListener(SiteDiagramActivity3D siteDiagramActivity3D) {
        this.activity = siteDiagramActivity3D;
    }
}
