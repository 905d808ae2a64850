/*
 * A stateless click handler whose single shared instance cancels the toast stored in
 * AndroidDesignHelper.currentToast.
 */
package com.ralrenor.utec.helpers.deviceHelpers;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AndroidDesignHelper.currentToast.cancel();
    }
}
