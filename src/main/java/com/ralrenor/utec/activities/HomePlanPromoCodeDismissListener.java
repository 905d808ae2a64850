/*
 * Dismisses the given dialog when the attached view on the promo code list screen is clicked, and
 * does nothing if the dialog reference is null.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class HomePlanPromoCodeDismissListener implements View.OnClickListener {

    public final HomePlanPromoCodeListActivity activity;
    public final Dialog dialog;


    public HomePlanPromoCodeDismissListener(HomePlanPromoCodeListActivity activity, Dialog dialog) {
        // Super
        super();

        // Set variables
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onClick(final View view) {
        if (dialog != null)
            dialog.dismiss();
    }
}
