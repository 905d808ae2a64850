/*
 * Click handler that closes the given dialog, then asks the activity to show its delete dialog for
 * the position and Uri captured at construction.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

public final class TwodSiteDiagramConfirmClickListener implements View.OnClickListener {
    public final TwodSiteDiagramConfirmActivity activity;
    public final Dialog dialog;
    public final int position;
    public final Uri uri;

    public TwodSiteDiagramConfirmClickListener(TwodSiteDiagramConfirmActivity twodSiteDiagramConfirmActivity, Dialog dialog, int position, Uri uri) {
        this.activity = twodSiteDiagramConfirmActivity;
        this.dialog = dialog;
        this.position = position;
        this.uri = uri;
    }

    @Override
    public final void onClick(View view) {
        // Dismissed before showDeleteDialog runs, so the activity call sees this dialog already
        // closed.
        this.dialog.dismiss();
        this.activity.showDeleteDialog(this.position, this.uri);
    }
}
