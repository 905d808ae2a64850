/*
 * After a refund, opens the design detail screen for the service request id held in
 * PlansRoomSingletonClass. The extras mark the request as raised with plan type "Hand drawn plan",
 * and the refund screen then finishes.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.views.PlansRoomSingletonClass;

public final class RefundSuccessClickListener implements View.OnClickListener {
    public final RefundSuccessActivity activity;

    public RefundSuccessClickListener(RefundSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(activity, MyDesignDetailActivity.class);

        Bundle bundle = new Bundle();
        bundle.putLong("serviceRequestId", PlansRoomSingletonClass.getInstance().getServiceRequestId());
        bundle.putBoolean("raised_request", true);
        bundle.putString("type_of_plan", "Hand drawn plan");

        intent.putExtras(bundle);

        // CLEAR_TOP removes any screens above an existing design detail instance in the stack, and
        // NEW_TASK lets the start run outside the caller's task; finish then drops the refund
        // screen itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        activity.startActivity(intent);

        activity.finish();
    }
}
