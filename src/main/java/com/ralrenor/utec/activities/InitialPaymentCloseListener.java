/*
 * Click handler that closes the given payment activity by calling finish on it each time the bound
 * view is clicked.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class InitialPaymentCloseListener implements View.OnClickListener {
    public final InitialPaymentActivity activity;

    public InitialPaymentCloseListener(InitialPaymentActivity initialPaymentActivity) {
        this.activity = initialPaymentActivity;
    }

    @Override
    public final void onClick(View view) {
        int flag = InitialPaymentActivity.NO_FLAG;
        this.activity.finish();
    }
}
