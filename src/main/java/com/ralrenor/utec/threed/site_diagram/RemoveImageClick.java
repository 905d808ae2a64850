/*
 * Confirms deletion of one site picture. Matching uploadList entries are flagged rather than
 * removed, the position is dropped from pathList and uploadModels, the image list redraws, and the
 * dialog closes.
 */
package com.ralrenor.utec.threed.site_diagram;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;

public final class RemoveImageClick implements View.OnClickListener {
    public final SiteDiagramActivity3D activity;
    public final Dialog dialog;
    public final int position;
    public final Uri uri;

    @Override
    public final void onClick(View view) {

        for (SaveDraftImageUpload saveDraftImageUpload : this.activity.uploadList) {
            // Paths are compared with the uri string ignoring case, and every match gets isDeleted
            // 1, which SaveDraftClick later filters out.
            if (saveDraftImageUpload.getPath().equalsIgnoreCase(this.uri.toString())) {
                saveDraftImageUpload.setIsDeleted(1);
            }
        }
        this.activity.pathList.remove(this.position);
        // Both lists lose the same index so they stay in step; removing from only one would shift
        // the later items against each other.
        this.activity.uploadModels.remove(this.position);
        this.activity.imageAdapter.notifyDataSetChanged();
        // Example: with two paths, removing one leaves a size of 1, so the right arrow is disabled
        // and shown greyed.
        if (this.activity.pathList.size() <= 1) {
            this.activity.binding.rightArrowView.setClickable(false);
            this.activity.binding.rightArrowView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_right_arrow_circle_disabled));
            this.activity.binding.rightArrowView.setEnabled(false);
        }
        this.dialog.dismiss();
    }

    public RemoveImageClick(SiteDiagramActivity3D siteDiagramActivity3D, Uri uri, int i, Dialog dialog) {
        this.activity = siteDiagramActivity3D;
        this.uri = uri;
        this.position = i;
        this.dialog = dialog;
    }
}
