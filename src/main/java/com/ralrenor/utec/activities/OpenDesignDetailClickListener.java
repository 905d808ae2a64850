/*
 * Opens MyDesignDetailActivity for the activity's current service request, with flags that mark it
 * as final, raised and submitted.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class OpenDesignDetailClickListener implements View.OnClickListener {
    public final TwoDPaymentSuccessActivity activity;

    @Override
    public final void onClick(View v) {
        Intent detailActivity = new Intent(activity, MyDesignDetailActivity.class);
        Bundle bundle = new Bundle();
        // serviceRequestId is read at click time, not at construction, so the value in effect when
        // the user taps is the one passed on.
        bundle.putLong("serviceRequestId", activity.serviceRequestId);
        bundle.putBoolean("IS_FINAL", true);
        bundle.putBoolean("raised_request", true);
        bundle.putBoolean("isSRSubmitted", true);
        detailActivity.putExtras(bundle);
        activity.startActivity(detailActivity);
    }

    public OpenDesignDetailClickListener(TwoDPaymentSuccessActivity activity) {
        this.activity = activity;
    }
}
