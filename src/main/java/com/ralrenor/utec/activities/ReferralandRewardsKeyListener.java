package com.ralrenor.utec.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * A key listener for a dialog. Back dismisses the activity's dialog. Because onKey returns true
 * for every key, the dialog's own default key handling never runs.
 */
public class ReferralandRewardsKeyListener implements DialogInterface.OnKeyListener{
    public final ReferralandRewardsActivity activity;

    public ReferralandRewardsKeyListener(final ReferralandRewardsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.dialog.dismiss();
        }
        return true;

    }
}
