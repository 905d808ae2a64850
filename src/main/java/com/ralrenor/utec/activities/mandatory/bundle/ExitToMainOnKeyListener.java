/*
 * Dialog key listener that leaves the mandatory page for MainActivity.
 */
package com.ralrenor.utec.activities.mandatory.bundle;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.ralrenor.utec.activities.MainActivity;

public final class ExitToMainOnKeyListener implements DialogInterface.OnKeyListener {
    public final MandatoryPageActivity activity;

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; checking ACTION_UP runs the navigation once per
        // press rather than on both down and up.
        if (keyCode == 4 && event.getAction() == KeyEvent.ACTION_UP) {
            Intent intent = new Intent(this.activity, MainActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        }

        // Returning true consumes every key, so Back never reaches the dialog's own cancel
        // handling.
        return true;
    }

    public ExitToMainOnKeyListener(MandatoryPageActivity activity) {
        super();
        this.activity = activity;
    }
}
