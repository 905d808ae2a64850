/*
 * Click handler that dismisses the dialog it was built with; ShowUploadInfoClick uses it on the
 * info dialog's close area.
 */
package com.ralrenor.utec.threed.site_diagram;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClick implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public CancelDialogClick(Dialog dialog) {
        this.dialog = dialog;
    }
}
