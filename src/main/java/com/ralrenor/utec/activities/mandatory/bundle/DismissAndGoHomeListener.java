package com.ralrenor.utec.activities.mandatory.bundle;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.MainActivity;

/**
 * Closes the dialog, then replaces this page with MainActivity.
 */
public final class DismissAndGoHomeListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MandatoryPageActivity activity;

    @Override
    public final void onClick(View view) {
        Dialog shownDialog = this.dialog;
        MandatoryPageActivity pageActivity = this.activity;
        // Dismissed before finish so the dialog is not left attached to a finishing activity.
        shownDialog.dismiss();
        Intent intent = new Intent(pageActivity, MainActivity.class);
        pageActivity.startActivity(intent);
        pageActivity.finish();
    }

    public DismissAndGoHomeListener(Dialog dialog, MandatoryPageActivity activity) {
        super();
        this.dialog = dialog;
        this.activity = activity;
    }
}
