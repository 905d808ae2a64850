/*
 * Track-request handler that opens MyDesignDetailActivity for this screen's service request,
 * passing flags that mark the request as final, raised and submitted.
 */
package com.ralrenor.utec.threed.payment_flow.additional_payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.MyDesignDetailActivity;

public final class MyDesignClickListener implements View.OnClickListener {
    public final ThreedAdditionalPaymentSuccessActivity activity;

    @Override
    public final void onClick(View view) {

        ThreedAdditionalPaymentSuccessActivity threedAdditionalPaymentSuccessActivity = this.activity;
        Intent intent = new Intent(threedAdditionalPaymentSuccessActivity, MyDesignDetailActivity.class);
        Bundle bundle = new Bundle();
        // The boxed serviceRequestId is unboxed for putLong; onCreate fills it from the intent,
        // with 0 when the extra is missing.
        bundle.putLong("serviceRequestId", threedAdditionalPaymentSuccessActivity.serviceRequestId);
        bundle.putBoolean("IS_FINAL", true);
        bundle.putBoolean("raised_request", true);
        bundle.putBoolean("isSRSubmitted", true);
        intent.putExtras(bundle);
        // This screen stays open underneath, unlike the close and back paths, which finish it.
        threedAdditionalPaymentSuccessActivity.startActivity(intent);
    }

    public MyDesignClickListener(ThreedAdditionalPaymentSuccessActivity activity) {
        this.activity = activity;
    }
}
