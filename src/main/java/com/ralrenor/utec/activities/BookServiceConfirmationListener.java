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

/**
 * Shows the booking-confirmation popup after the save-order call succeeds. On failure it
 * re-enables the book button.
 */
public final class BookServiceConfirmationListener implements NetworkManagerListener {
    public final ConsultancyServiceConfirmationActivity activity;

    public BookServiceConfirmationListener(ConsultancyServiceConfirmationActivity consultancyServiceConfirmationActivity) {
        this.activity = consultancyServiceConfirmationActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        ConsultancyServiceConfirmationActivity consultancyServiceConfirmationActivity = this.activity;
        // Dismissed before the status check, so the loader is cleared on every outcome.
        consultancyServiceConfirmationActivity.loaderView.dismissUtecLoader(consultancyServiceConfirmationActivity);
        String str = "Response " + restResponse;
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            SaveOrderDetailsResponse saveOrderDetailsResponse = (SaveOrderDetailsResponse) restResponse;
            consultancyServiceConfirmationActivity.dialog = new Dialog(consultancyServiceConfirmationActivity);
            consultancyServiceConfirmationActivity.dialog.setContentView(R.layout.book_service_popup);
            AppHelpers.setWindowBackgroundColor(consultancyServiceConfirmationActivity.dialog.getWindow(), 0);
            // Only the action button can close the popup; taps outside it are ignored.
            consultancyServiceConfirmationActivity.dialog.setCanceledOnTouchOutside(false);
            consultancyServiceConfirmationActivity.dialog.show();
            Button button = (Button) consultancyServiceConfirmationActivity.dialog.findViewById(R.id.action_button);
            // Tracked only when the popup actually appears.
            AnalyticsUtil.trackScreenName("Executive Visit Booked Dialog");
            button.setOnClickListener(new ConfirmationOkClickListener(consultancyServiceConfirmationActivity));
            return;
        }
        AndroidDesignHelper.showStatusToast(consultancyServiceConfirmationActivity.getApplicationContext(), consultancyServiceConfirmationActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        // Makes the button clickable again, so the user can retry after a failure.
        consultancyServiceConfirmationActivity.bookButton.setClickable(true);
    }
}
