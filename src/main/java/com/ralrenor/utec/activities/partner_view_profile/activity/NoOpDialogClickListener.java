/*
 * A dialog button listener that does nothing when its button is pressed.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The class holds no state, so this single INSTANCE can be shared by every caller.
     */
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
