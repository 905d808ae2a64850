/*
 * Close-button handler that returns to MainActivity and finishes this screen, the same steps the
 * activity takes on back press.
 */
package com.ralrenor.utec.threed.payment_flow.additional_payment;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.MainActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final ThreedAdditionalPaymentSuccessActivity activity;

    @Override
    public final void onClick(View view) {

        ThreedAdditionalPaymentSuccessActivity threedAdditionalPaymentSuccessActivity = this.activity;
        Intent intent = new Intent(threedAdditionalPaymentSuccessActivity, MainActivity.class);
        // If MainActivity is already in the task, CLEAR_TOP removes the activities above it, so
        // the payment screens are not left behind it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        threedAdditionalPaymentSuccessActivity.startActivity(intent);
        threedAdditionalPaymentSuccessActivity.finish();
    }

    public HomeClickListener(ThreedAdditionalPaymentSuccessActivity activity) {
        this.activity = activity;
    }
}
