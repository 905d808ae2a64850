/*
 * Opens the confirmation step for deleting a site image. It closes any open sample dialog and
 * shows a confirm dialog. The cancel text only closes that dialog, and the confirm text is wired
 * to DeleteConfirmClickListener with the same position.
 */
package com.ralrenor.utec.fragments;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralrenor.utec.R;

import java.util.Objects;

public final class DeleteDialogClickListener implements View.OnClickListener {
    public final SiteDiagramFragment siteDiagramFragment;
    public final int position;

    public DeleteDialogClickListener(SiteDiagramFragment siteDiagramFragment, int position) {
        this.siteDiagramFragment = siteDiagramFragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.siteDiagramFragment.sampleDialog;
        if (dialog != null)
            dialog.dismiss();
        Dialog confirmDialog = new Dialog(this.siteDiagramFragment.getActivity());
        // The dialog is not cancelable, so back presses and outside taps leave it open; only the
        // two texts close it.
        confirmDialog.setCancelable(false);
        confirmDialog.setContentView(R.layout.confirm_delete_dialog);
        Window window = confirmDialog.getWindow();
        Objects.requireNonNull(window);
        // The helper receives the window, the dialog and the cancel_txt id, and its result is used
        // as the cancel TextView.
        TextView cancelText = (TextView) com.android.tools.r8.AppHelpers.showDialogWithBackground(0, window, confirmDialog, R.id.cancel_txt);
        TextView confirmText = confirmDialog.findViewById(R.id.confirm_txt);
        cancelText.setOnClickListener(new DialogDismissListener(confirmDialog));
        // The position is the one captured when this listener was built, and the confirm dialog is
        // passed along so the delete can close it.
        confirmText.setOnClickListener(new DeleteConfirmClickListener(this.siteDiagramFragment, this.position, confirmDialog));
    }
}
