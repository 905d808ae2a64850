/*
 * Submits a budget estimate when tapped. If the network is available, it copies the helper's
 * current budget selections into a BudgetEstimateRequest. It then sends that request through
 * EstimatorServiceCommunicator.saveEstimate. A BudgetPopupResponseListener bound to the same
 * activity receives the reply. Without a network nothing is sent, and a RestError thrown while
 * sending shows the default error toast.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.EstimatorServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetDataModel;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.BudgetEstimateRequest;

import java.util.HashMap;

public final class EstimateSubmitClickListener implements View.OnClickListener
{
    public final EstimatesSecondActivity activity;

    public EstimateSubmitClickListener(final EstimatesSecondActivity secondActivity)
    {
        activity = secondActivity;
    }

    @Override
    public final void onClick(final View v)
    {
        EstimatesSecondActivity estimatesSecondActivity = activity;

        // When the network check returns false, the click does nothing further.
        if (NetworkHelper.getOrCreate(estimatesSecondActivity.getApplicationContext()).isNetworkAvailable(true))
        {

            // The request is built from BudgetingHelper's data model, not from this screen's
            // views.
            final BudgetDataModel data = BudgetingHelper
                    .initialize(estimatesSecondActivity.getApplicationContext()).getUpdatedBudgetDataModel();

            final BudgetEstimateRequest request = new BudgetEstimateRequest();
            // The nine fields are copied one to one. A field that is not copied here is not part
            // of the request.
            request.setCarpetArea(data.getCarpetArea());
            request.setFloorCount(data.getFloorCount());
            request.setMaxPrice(data.getMaxPrice());
            request.setMinPrice(data.getMinPrice());
            request.setStdEstimateType(data.getStdEstimateType());
            request.setMaterial(data.getMaterial());
            request.setFinishing(data.getFinishing());
            request.setKitchen(data.getKitchen());
            request.setParking(data.getParking());

            HashMap trackingData = new HashMap<>();
            // Material must be non-null, because toString() is called on it. Only RestError is
            // caught below, so a NullPointerException here escapes the handler.
            trackingData.put("Estimate Category", data.getMaterial().toString());
            trackingData.put("Estimate Option", data.getStdEstimateType());

            try
            {
                // The reply is handled by a new BudgetPopupResponseListener bound to this
                // activity, not by this click handler.
                EstimatorServiceCommunicator.initialize(
                        estimatesSecondActivity.getApplicationContext())
                        .saveEstimate(request,
                                new BudgetPopupResponseListener(estimatesSecondActivity));
            }
            catch (final RestError restError)
            {
                // Only a RestError from building or sending the request reaches this toast.
                AndroidDesignHelper.showStatusToast(estimatesSecondActivity.getApplicationContext(),
                        estimatesSecondActivity.getResources()
                                .getString(R.string.common_default_error_message),
                        3);
            }
        }
    }

}
