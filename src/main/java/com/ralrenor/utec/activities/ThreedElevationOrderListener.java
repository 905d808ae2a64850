/*
 * Handles the reply to saving a 3D elevation order, and the loader is dismissed first. A success
 * builds the confirmation dialog and wires its close icon and OK button to their listeners. An
 * error hands the order id and the activity's room type, floor count, budget, family, house and
 * plot values to handleErrorResponse. A null response or any other status only dismisses the
 * loader.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.SaveOrderDetailsResponse;

public final class ThreedElevationOrderListener implements NetworkManagerListener {

    public final long orderId;
    public final ExperienceThreedElevationActivity activity;

    public ThreedElevationOrderListener(ExperienceThreedElevationActivity activity, long orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        String message = "Response " + response;
        if (response != null && ("success").equals(response.getStatus())) {
            // The cast needs a success response to be a SaveOrderDetailsResponse.
            SaveOrderDetailsResponse saveOrderDetailsResponse = (SaveOrderDetailsResponse) response;
            final Dialog orderConfirmation = new Dialog(activity);
            // The dialog can also be cancelled with the back key, in addition to the close icon
            // and OK button.
            orderConfirmation.setCancelable(true);
            orderConfirmation.setContentView(R.layout.threed_elevation_confirm_pop_up);
            TextView titleText = (TextView) AppHelpers.showDialogWithGravity(orderConfirmation.getWindow(),
                    0, orderConfirmation, 17, R.id.title_text);
            ImageView closeImageView = (ImageView) orderConfirmation.findViewById(R.id.close_iv);
            TextView okButton = (TextView) orderConfirmation.findViewById(R.id.closePopupBtn);
            titleText.setText(activity.getResources().getString(R.string.str_for_two_d_new));

            closeImageView.setOnClickListener(new ElevationOrderConfirmCloseClickListener(activity, orderConfirmation));
            okButton.setOnClickListener(new ExperienceElevationDialogClickListener(activity, orderConfirmation));

        } else if (response != null && "error".equals(response.getStatus())) {
            activity.handleErrorResponse(orderId, activity.roomType, activity.floorCount, activity
                    .budget, activity.familyDetails, activity.houseDetails, activity.plotDetails);
        }
    }
}
