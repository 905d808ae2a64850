package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.utils.PaymentSummarySingleton;

/**
 * After an additional payment, opens the design detail for the relevant service request and closes
 * this screen.
 */
public final class PaymentSuccessClickListener implements View.OnClickListener {
    public final AdditionalPaymentSuccessActivity activity;

    public PaymentSuccessClickListener(AdditionalPaymentSuccessActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        HelperDataBundle.Companion companion = HelperDataBundle.Companion;
        // In a bundle request the individual service's id comes from the helper bundle; otherwise
        // it comes from the payment summary.
        Long serviceRequestId = companion.getBundleSR()
                ? companion.getIndividualService()
                : PaymentSummarySingleton.INSTANCE.getServiceRequestId();
        Intent intent = new Intent(activity, MyDesignDetailActivity.class);
        Bundle bundle = new Bundle();
        // putLong takes a primitive, so a null id throws on unboxing.
        bundle.putLong("serviceRequestId", serviceRequestId);
        intent.putExtras(bundle);
        if (companion.getBundleSR()) {
            // The refresh extra is added only for a bundle request.
            intent.putExtra("refresh", 1);
        }
        intent.putExtra("isSRSubmitted", true);
        activity.startActivity(intent);
        activity.finish();
    }
}
