/*
 * Handler for the delete text in the image preview. It closes the preview dialog first, then asks
 * SiteDiagramActivity3D to show its delete confirmation for the same list position and uri
 * captured when the preview opened.
 */
package com.ralrenor.utec.threed.site_diagram;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

public final class OpenImageClick implements View.OnClickListener {
    public final SiteDiagramActivity3D activity;
    public final Dialog dialog;
    public final int position;
    public final Uri uri;

    @Override
    public final void onClick(View view) {

        this.dialog.dismiss();
        this.activity.showDeleteConfirmDialog(this.position, this.uri);
    }

    public OpenImageClick(SiteDiagramActivity3D siteDiagramActivity3D, Dialog dialog, int i, Uri uri) {
        this.activity = siteDiagramActivity3D;
        this.dialog = dialog;
        this.position = i;
        this.uri = uri;
    }
}
