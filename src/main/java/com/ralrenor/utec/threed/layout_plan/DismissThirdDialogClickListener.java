/*
 * Click listener holding one dialog and dismissing it on click; a null dialog would fail with
 * NullPointerException.
 */
package com.ralrenor.utec.threed.layout_plan;

import android.app.Dialog;
import android.view.View;

public final class DismissThirdDialogClickListener
        implements View.OnClickListener {
    public final Dialog dialog;


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
    public DismissThirdDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
