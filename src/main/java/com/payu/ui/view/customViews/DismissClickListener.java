/*
 * Click handler that dismisses the given rounded-corner bottom sheet, whichever view was clicked.
 */
package com.payu.ui.view.customViews;

import android.view.View;

import com.payu.ui.model.widgets.RoundedCornerBottomSheet;

public final class DismissClickListener
implements View.OnClickListener {
    public final RoundedCornerBottomSheet bottomSheet;

    @Override
    public final void onClick(View view) {
        this.bottomSheet.dismiss();
    }

    public DismissClickListener(RoundedCornerBottomSheet roundedCornerBottomSheet) {
        this.bottomSheet = roundedCornerBottomSheet;
    }
}
