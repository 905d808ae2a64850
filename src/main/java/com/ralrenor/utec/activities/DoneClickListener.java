/*
 * On the payment-success screen's done click, returns to MainActivity and closes the success
 * screen.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class DoneClickListener
        implements View.OnClickListener {
    public final TwoDPaymentSuccessActivity twoDPaymentSuccessActivity;

    public DoneClickListener(TwoDPaymentSuccessActivity twoDPaymentSuccessActivity) {
        this.twoDPaymentSuccessActivity = twoDPaymentSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.twoDPaymentSuccessActivity;
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, so the user
        // does not go back into the payment flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Finishing after the start keeps the success screen out of the back stack.
        activity.finish();
    }
}
