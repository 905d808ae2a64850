/*
 * Closes the dialog it was built with when clicked. The delete confirmation uses it for its cancel
 * text, so cancelling leaves the image lists untouched.
 */
package com.ralrenor.utec.fragments;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArrayList<String> arrayList = SiteDiagramFragment.selectedImagePaths;
        this.dialog.dismiss();
    }
}
