/*
 * Click handler for deleting a rough sketch. It dismisses the fragment's popup, if there is one,
 * and opens a confirmation dialog for the sketch at the position fixed at construction. The
 * dialog's cancel text gets a listener built from the dialog. Its confirm text gets a
 * RoughSketchDeleteListener built from the fragment, the position and the dialog.
 */
package com.ralrenor.utec.fragments;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utec.R;

import java.util.Objects;

public final class RoughSketchDeleteDialogClickListener implements View.OnClickListener {
    public final RoughSketchFragment roughSketchFragment;
    public final int position;

    public RoughSketchDeleteDialogClickListener(RoughSketchFragment roughSketchFragment, int position) {
        this.roughSketchFragment = roughSketchFragment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        final int pos = position;
        if (roughSketchFragment.popupDialog != null) roughSketchFragment.popupDialog.dismiss();
        final Dialog dialog = new Dialog(roughSketchFragment.getActivity());
        // Not cancelable, so back press or an outside touch cannot close it; only the cancel and
        // confirm texts lead out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        // Throws NullPointerException if the dialog has no window, before that window is passed to
        // the helper below.
        Objects.requireNonNull(dialog.getWindow());
        // The helper receives the window and the dialog and returns the view for cancel_txt, which
        // is cast to TextView.
        TextView cancelTextView = (TextView) com.android.tools.r8.AppHelpers.showDialogWithBackground(0, dialog.getWindow(), dialog, R.id.cancel_txt);
        TextView confirmTextView = (TextView) dialog.findViewById(R.id.confirm_txt);
        cancelTextView.setOnClickListener(new RoughSketchDeleteCancelClickListener(dialog));
        confirmTextView.setOnClickListener(new RoughSketchDeleteListener(roughSketchFragment, pos, dialog));
    }

}
