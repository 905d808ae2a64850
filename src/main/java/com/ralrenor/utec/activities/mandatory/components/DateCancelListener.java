/*
 * When the date dialog is cancelled by back press or an outside tap, sets canShowDialog on the
 * holder back to true.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.content.DialogInterface;

public final class DateCancelListener implements DialogInterface.OnCancelListener {
    public final DateViewHolder holder;

    public DateCancelListener(DateViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        holder.canShowDialog = true;
    }
}
