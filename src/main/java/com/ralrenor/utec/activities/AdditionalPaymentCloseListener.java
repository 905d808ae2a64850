/*
 * Closes the additional payment screen by finishing the activity it was built with whenever the
 * view it is attached to is clicked.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.view.View;

public final class AdditionalPaymentCloseListener implements View.OnClickListener {

    public final AdditionalPaymentActivity activity;

    public AdditionalPaymentCloseListener(AdditionalPaymentActivity additionalPaymentActivity) {
        this.activity = additionalPaymentActivity;
    }

    @Override
    public final void onClick( View view ) {
        Activity activity = this.activity;
        int i = AdditionalPaymentActivity.defaultInt;
        activity.finish();
    }
}
