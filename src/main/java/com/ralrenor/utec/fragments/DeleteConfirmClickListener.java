/*
 * Carries out the deletion confirmed in the delete dialog. It removes the image at the stored
 * position from both lists, refreshes the adapter and visibility, and then closes the dialog.
 */
package com.ralrenor.utec.fragments;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final SiteDiagramFragment siteDiagramFragment;
    public final int position;
    public final Dialog dialog;

    public DeleteConfirmClickListener(SiteDiagramFragment siteDiagramFragment, int i, Dialog dialog) {
        this.siteDiagramFragment = siteDiagramFragment;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.siteDiagramFragment);
        // Both lists lose the same index, which keeps paths and names aligned. selectedImagePaths
        // is static, so every SiteDiagramFragment instance sees this removal.
        SiteDiagramFragment.selectedImagePaths.remove(this.position);
        this.siteDiagramFragment.imageNames.remove(this.position);
        this.siteDiagramFragment.siteImageAdapter.notifyDataSetChanged();
        this.siteDiagramFragment.updateVisibility();
        this.dialog.dismiss();
    }
}
