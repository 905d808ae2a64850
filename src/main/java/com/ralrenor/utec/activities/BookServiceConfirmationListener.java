/*
 * Receives the result of a save-order request from the consultancy service confirmation screen. On
 * a success status it shows the booking popup, logs it as a screen view, and hands its button to
 * ConfirmationOkClickListener. On a null response or any other status it shows an error toast and
 * makes the book button clickable again.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.widget.Button;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.SaveOrderDetailsResponse;
import com.ralrenor.utec.utils.AnalyticsUtil;

public final class BookServiceConfirmationListener implements NetworkManagerListener {
    public final ConsultancyServiceConfirmationActivity activity;

    public BookServiceConfirmationListener(ConsultancyServiceConfirmationActivity consultancyServiceConfirmationActivity) {
        this.activity = consultancyServiceConfirmationActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before the status check, so it closes on both the success and
        // failure paths.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        String logMessage = "Response " + restResponse;
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            SaveOrderDetailsResponse saveOrderDetailsResponse = (SaveOrderDetailsResponse) restResponse;
            this.activity.dialog = new Dialog(this.activity);
            this.activity.dialog.setContentView(R.layout.book_service_popup);
            AppHelpers.setWindowBackgroundColor(this.activity.dialog.getWindow(), 0);
            // Taps outside the popup do not close it, so the user leaves through the action
            // button.
            this.activity.dialog.setCanceledOnTouchOutside(false);
            this.activity.dialog.show();
            Button button = (Button) this.activity.dialog.findViewById(R.id.action_button);
            AnalyticsUtil.trackScreenName("Executive Visit Booked Dialog");
            button.setOnClickListener(new ConfirmationOkClickListener(this.activity));
            return;
        }
        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        // Only the failure path touches the book button; on success its clickable state is left as
        // it was.
        this.activity.bookButton.setClickable(true);
    }
}
