/*
 * Closes the call pop-up sheet when the attached view is clicked, by calling dismiss on the sheet
 * passed to the constructor.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final CallPopUpBottomSheet sheet;

    public DismissClickListener(CallPopUpBottomSheet callPopUpBottomSheet) {
        this.sheet = callPopUpBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = CallPopUpBottomSheet.DEFAULT_INDEX;
        this.sheet.dismiss();
    }
}
