/*
 * Runs the second step of deleting an image. The click closes the first dialog and opens a
 * confirmation dialog that cannot be cancelled. Its cancel text only dismisses it. Its confirm
 * text passes the holder, the image position and the dialog to ImageRemoveClickListener.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utec.R;

public final class ImageDeleteClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ImageViewHolder holder;
    /**
     * Position is captured at construction and passed unchanged to the remove step.
     */
    public final int position;

    public ImageDeleteClickListener(Dialog dialog, ImageViewHolder holder, int position) {
        this.dialog = dialog;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Dismiss first dialog
        dialog.dismiss();

        // Second dialog used for confirmation
        Dialog confirmDialog = new Dialog(holder.activity);
        // Back press and outside taps are ignored, so the dialog ends only through one of its two
        // texts.
        confirmDialog.setCancelable(false);
        confirmDialog.setContentView(R.layout.confirm_delete_dialog);

        // A transparent window background lets the layout's own shape replace the default dialog
        // frame.
        confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmDialog.show();
        TextView cancel = confirmDialog.findViewById(R.id.cancel_txt);
        TextView confirm = confirmDialog.findViewById(R.id.confirm_txt);

        cancel.setOnClickListener(new DialogDismissClickListener(confirmDialog));

        // The confirmation dialog goes along with the position so the remove step can close it.
        confirm.setOnClickListener(new ImageRemoveClickListener(holder, position, confirmDialog));
    }
}
