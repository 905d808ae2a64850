/*
 * Handles the reply to a plot address request on the home plan entry screen. It dismisses the
 * loader and, if asked, resets the step indicator. On success it converts the returned plot
 * address into the activity's address and fills the plot fields. It then chooses between the
 * residential update prompt and the info layout. A non-success status, or an error while reading
 * the result, shows a no-internet toast.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPlotAddressResponse;
import com.ralrenor.utec.utils.Converters;

public final class HomePlanEntryAddressListener implements NetworkManagerListener {
    public final HomePlanEntryDetailActivity activity;
    /**
     * When true, the step indicator is set back to 0 before the response is examined, whatever its
     * status.
     */
    public final boolean resetStep;

    public HomePlanEntryAddressListener(HomePlanEntryDetailActivity activity, boolean resetStep) {
        this.activity = activity;
        this.resetStep = resetStep;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        try {
            activity.loaderView.dismissUtecLoader(activity);
            if (resetStep) {
                activity.updateStep(0);
            }
            if ("success".equals(restResponse.getStatus())) {
                GetPlotAddressResponse addressResponse = (GetPlotAddressResponse) restResponse;
                try {
                    // A null result makes this call throw, so the inner catch shows the error
                    // toast instead of filling the fields.
                    addressResponse.getResult().toString();
                    activity.address = new Address();
                    activity.address = Converters.plotAddressToAddress(addressResponse.getResult());
                    activity.populatePlotFields();
                    // When only the alternate residential address is present, the update prompt
                    // shows that address and the info layout is hidden.
                    if (TextUtils.isEmpty(activity.residentialAddress) && !TextUtils.isEmpty(activity.residentialAddressAlt)) {
                        activity.residentialPlotUpdate.setVisibility(View.VISIBLE);
                        activity.residentialAddressDemo.setText(activity.residentialAddressAlt);
                        activity.infoLayout.setVisibility(View.GONE);
                    } else {
                        activity.residentialPlotUpdate.setVisibility(View.GONE);
                        // The info layout appears only when some residential address exists and
                        // the service check panel is visible; otherwise it stays hidden.
                        if (TextUtils.isEmpty(activity.residentialAddress) && TextUtils.isEmpty(activity.residentialAddressAlt)) {
                            activity.infoLayout.setVisibility(View.GONE);
                        } else if (activity.serviceCheckRelative.getVisibility() == View.VISIBLE) {
                            activity.infoLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.infoLayout.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    activity.loaderView.dismissUtecLoader(activity);
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
                }
            } else {
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            activity.loaderView.dismissUtecLoader(activity);
            e.toString();
        }
    }
}
