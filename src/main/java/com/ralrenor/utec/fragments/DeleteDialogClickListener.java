package com.ralrenor.utec.fragments;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralrenor.utec.R;

import java.util.Objects;

/**
 * Shows a confirmation dialog for deleting the diagram at the stored position.
 */
public final class DeleteDialogClickListener implements View.OnClickListener {
    public final SiteDiagramFragment siteDiagramFragment;
    public final int position;

    public DeleteDialogClickListener(SiteDiagramFragment siteDiagramFragment, int i) {
        this.siteDiagramFragment = siteDiagramFragment;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Any dialog already open is dismissed first, so only one shows at a time.
        Dialog dialog = this.siteDiagramFragment.sampleDialog;
        if (dialog != null)
            dialog.dismiss();
        Dialog dialog2 = new Dialog(this.siteDiagramFragment.getActivity());
        // Cannot be closed by back or outside touch; only the two buttons close it.
        dialog2.setCancelable(false);
        dialog2.setContentView(R.layout.confirm_delete_dialog);
        Window window = dialog2.getWindow();
        Objects.requireNonNull(window);
        TextView textView = (TextView) com.android.tools.r8.AppHelpers.showDialogWithBackground(0, window, dialog2, R.id.cancel_txt);
        TextView textView2 = dialog2.findViewById(R.id.confirm_txt);
        textView.setOnClickListener(new DialogDismissListener(dialog2));
        textView2.setOnClickListener(new DeleteConfirmClickListener(this.siteDiagramFragment, this.position, dialog2));
    }
}
