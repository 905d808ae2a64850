/*
 * Opens the promo code list from the initial payment screen. It passes the service request config
 * id from the payment summary singleton and the activity's net amount, and waits for a result.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.utils.PaymentSummarySingleton;

public final class PromoCodeClickListener implements View.OnClickListener {
    public final InitialPaymentActivity activity;

    @Override
    public final void onClick(View v) {
        int flag = InitialPaymentActivity.NO_FLAG;
        Intent intent = new Intent(this.activity, PromoCodeListActivity.class);
        intent.putExtra("type", PaymentSummarySingleton.INSTANCE.getServiceRequestConfigId());
        String netAmount = this.activity.netAmount;
        if (netAmount == null) {
            netAmount = null;
        }
        intent.putExtra("amount", netAmount);
        // The activity's own request code is used so its result handler can match the chosen promo
        // code to this launch.
        this.activity.startActivityForResult(intent, this.activity.PROMO_REQUEST_CODE);
    }

    public PromoCodeClickListener(InitialPaymentActivity initialPaymentActivity) {
        this.activity = initialPaymentActivity;
    }
}
