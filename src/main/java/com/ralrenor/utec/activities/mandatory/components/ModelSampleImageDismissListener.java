/*
 * Click listener that dismisses the dialog passed in at construction whenever the view it is set
 * on is clicked; the view itself is ignored.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.app.Dialog;
import android.view.View;

public final class ModelSampleImageDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public ModelSampleImageDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ModelViewHolder.Companion companion = ModelViewHolder.Companion;
        dialog.dismiss();
    }
}
