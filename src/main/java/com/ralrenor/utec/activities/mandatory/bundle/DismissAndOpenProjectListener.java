/*
 * Click listener that dismisses the dialog and opens MainActivity with the extra myProjectFlag set
 * to myProject. Unlike DismissAndGoHomeListener it does not finish the mandatory page, so that
 * page stays on the back stack behind MainActivity.
 */
package com.ralrenor.utec.activities.mandatory.bundle;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.MainActivity;

public final class DismissAndOpenProjectListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MandatoryPageActivity activity;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.putExtra("myProjectFlag", "myProject");
        this.activity.startActivity(intent);
    }

    public DismissAndOpenProjectListener(Dialog dialog, MandatoryPageActivity activity) {
        super();
        this.dialog = dialog;
        this.activity = activity;
    }
}
