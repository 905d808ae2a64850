/*
 * Click listener whose single job is dismissing the dialog given at construction; it keeps that
 * reference until released.
 */
package com.ralrenor.utec.threed.layout_plan;

import android.app.Dialog;
import android.view.View;

public final class DismissFourthDialogClickListener
        implements View.OnClickListener {
    public final Dialog dialog;


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
    public DismissFourthDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
