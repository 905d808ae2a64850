/*
 * Click listener for a dialog button: it dismisses the dialog, opens MainActivity and finishes the
 * mandatory page, so pressing back in MainActivity does not return to that page.
 */
package com.ralrenor.utec.activities.mandatory.bundle;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.MainActivity;

public final class DismissAndGoHomeListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MandatoryPageActivity activity;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    public DismissAndGoHomeListener(Dialog dialog, MandatoryPageActivity activity) {
        super();
        this.dialog = dialog;
        this.activity = activity;
    }
}
