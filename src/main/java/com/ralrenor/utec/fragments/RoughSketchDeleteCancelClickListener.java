/*
 * Cancel handler: each click dismisses the dialog passed to the constructor and does nothing else;
 * that dialog must not be null.
 */
package com.ralrenor.utec.fragments;

import android.app.Dialog;
import android.view.View;

public final class RoughSketchDeleteCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;


    @Override
    public final void onClick(View v) {
        Dialog d = dialog;

        d.dismiss();
    }

    public RoughSketchDeleteCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
