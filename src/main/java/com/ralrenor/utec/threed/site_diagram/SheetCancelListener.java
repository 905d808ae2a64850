/*
 * When the file-source bottom sheet is cancelled, sets that sheet back to cancelable, reading it
 * from the activity rather than from the callback argument.
 */
package com.ralrenor.utec.threed.site_diagram;

import android.content.DialogInterface;

public final class SheetCancelListener implements DialogInterface.OnCancelListener {
    public final SiteDiagramActivity3D activity;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.bottomSheetDialog.setCancelable(true);
    }

    public SheetCancelListener(SiteDiagramActivity3D siteDiagramActivity3D) {
        this.activity = siteDiagramActivity3D;
    }
}
