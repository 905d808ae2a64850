/*
 * On submit in SummaryTwodActivity, records the current service request id from
 * PlansRoomSingletonClass as the individual service when getTwoDServiceStatus is true. It then
 * opens the payment-success flow in both cases.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

public final class SummaryTwodSubmitClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public SummaryTwodSubmitClickListener(SummaryTwodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        if (HelperDataBundle.Companion.getTwoDServiceStatus()) {
            HelperDataBundle.Companion.setIndividualService(PlansRoomSingletonClass.getInstance().getServiceRequestId());
        }
        activity.openPaymentSuccess();
    }
}
