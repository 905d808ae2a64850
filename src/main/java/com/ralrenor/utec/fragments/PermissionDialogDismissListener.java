/*
 * Handles a click by dismissing the AlertDialog given to its constructor, whatever view the
 * handler is attached to.
 */
package com.ralrenor.utec.fragments;

import android.app.AlertDialog;
import android.view.View;

public final class PermissionDialogDismissListener implements View.OnClickListener
{
    public final AlertDialog dialog;

    public PermissionDialogDismissListener(AlertDialog dialog)
    {
        this.dialog = dialog;
    } // constructor end

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    } // method end
} // class end
