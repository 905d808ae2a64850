/*
 * Makes the holder's bottom sheet cancelable again when the dialog it is attached to is cancelled.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.content.DialogInterface;

// Dialog cancel handler
public final class ImageCancelListener implements DialogInterface.OnCancelListener {
    public final ImageViewHolder holder;

    public ImageCancelListener(ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        holder.bottomSheet.setCancelable(true);
    }
}
