/*
 * Click handler that moves from the summary to the payment success step through the activity's
 * openPaymentSuccess.
 */
package com.ralrenor.utec.threed.summary.activity;

import android.view.View;

import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

public final class HelperBundleClickListener implements View.OnClickListener {

    public final SummaryActivity3D summaryActivity;

    public HelperBundleClickListener(SummaryActivity3D summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    @Override
    public final void onClick(View view) {
        HelperDataBundle.Companion helperDataBundle = HelperDataBundle.Companion;
        // Both branches end in openPaymentSuccess; the status flag only decides whether the
        // current service request id is first stored as the individual service on the
        // HelperDataBundle companion.
        if (helperDataBundle.getTwoDServiceStatus()) {
            helperDataBundle.setIndividualService(ThreedDataSingleton.getInstance().getServiceRequestId());
            summaryActivity.openPaymentSuccess();
        } else {
            summaryActivity.openPaymentSuccess();
        }
    }
}
