/*
 * Closes the layout plan dialog on click, then asks SelectLayoutPlanDetailsActivity to run
 * requestArchive.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class LayoutPlanDismissClickListener implements View.OnClickListener {
    public final SelectLayoutPlanDetailsActivity selectLayoutPlanDetailsActivity;
    public final Dialog dialog;

    public LayoutPlanDismissClickListener(SelectLayoutPlanDetailsActivity selectLayoutPlanDetailsActivity, Dialog dialog) {
        this.selectLayoutPlanDetailsActivity = selectLayoutPlanDetailsActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // requestArchive is also called from the catch block, so it still runs when dismissing the
        // dialog throws.
        try {
            this.dialog.dismiss();
            this.selectLayoutPlanDetailsActivity.requestArchive();
        } catch (Exception e) {
            this.selectLayoutPlanDetailsActivity.requestArchive();
        }
    }
}
