/*
 * Opens the promo-code list from the additional payment screen, passing the service configuration
 * id as "type" and the activity's netAmount as "amount". It starts that screen for a result under
 * the activity's requestCode, so the result comes back to that activity under that code.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.utils.PaymentSummarySingleton;

public final class AdditionalPaymentPromoClickListener implements View.OnClickListener {

    public final AdditionalPaymentActivity activity;

    public AdditionalPaymentPromoClickListener(AdditionalPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        Intent intP = new Intent(this.activity, PromoCodeListActivity.class);
        intP.putExtra("type", PaymentSummarySingleton.serviceRequestConfigId);
        intP.putExtra("amount", this.activity.netAmount);
        this.activity.startActivityForResult(intP, this.activity.requestCode);
    }
}
