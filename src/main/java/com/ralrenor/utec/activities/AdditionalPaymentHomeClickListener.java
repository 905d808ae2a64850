package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

/**
 * Close button of the additional payment success screen: returns to MainActivity the same way the
 * back button does, so closing and going back end up at the same place.
 */
public final class AdditionalPaymentHomeClickListener implements View.OnClickListener {
    public final AdditionalPaymentSuccessActivity activity;

    public AdditionalPaymentHomeClickListener(AdditionalPaymentSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        // Clears the payment screens above MainActivity instead of stacking a new home screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
