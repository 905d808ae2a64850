package com.ralrenor.utec.activities.landing_pages.components;

import android.view.View;

/**
 * Shared listener whose click has no effect.
 */
public final class CallPopUpNoOpClickListener implements View.OnClickListener {
    public static final CallPopUpNoOpClickListener instance = new CallPopUpNoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The click does nothing beyond reading the sheet's static value.
        int ignored = CallPopUpBottomSheet.DEFAULT_INDEX;
    }
}
