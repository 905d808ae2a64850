/*
 * Closes the AlertDialog it holds when its view is clicked, then calls navigateToHome on the
 * activity it was built with. Both references are fixed at construction.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.app.AlertDialog;
import android.view.View;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final OnSiteConsultancyNewActivity activity;
    public final AlertDialog dialog;

    public DialogConfirmClickListener(OnSiteConsultancyNewActivity onSiteConsultancyNewActivity, AlertDialog alertDialog) {
        this.activity = onSiteConsultancyNewActivity;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.navigateToHome();
    }
}
