package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that only dismisses the dialog it was built with.
 */
public final class DialogDismissListener3 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String TAG = MyDesignDetailActivity.TAG;

        dialog.dismiss();
    }
}
