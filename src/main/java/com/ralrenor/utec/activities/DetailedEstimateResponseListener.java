/*
 * Handles the response to a request for one detailed estimate and fills the views of the estimate
 * list activity from it. On success it stores the result on the activity. It then sets the title,
 * status, a reformatted date, an optional plot area and a price that stays hidden while the status
 * is one of a fixed set of in-process states. Attachment thumbnails are appended to the activity's
 * URL list and the carousel is sized to them. Any other status shows an error toast. In both cases
 * the loader is dismissed first.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.data.DetailedEstimateAttachmentUrlData;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.responseObjects.DetailedEstimateSingleGetResponse;
import com.ralrenor.utec.utils.InputValidator;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import android.view.View;

public final class DetailedEstimateResponseListener implements NetworkManagerListener {
    public final DetailedEstimateListActivity activity;

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        // Dismissing before the status check means the loader also goes away on failure.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        if ("success".equals(restResponse.getStatus())) {
            // A success response must be a DetailedEstimateSingleGetResponse, or this cast throws
            // ClassCastException.
            DetailedEstimateSingleGetResponse detailedEstimateSingleGetResponse = (DetailedEstimateSingleGetResponse) restResponse;
            // The condition both tests the result for null and assigns it to activity.estimate.
            // When getResult() is null, short-circuiting skips the assignment and the whole block,
            // so the views and estimate keep their earlier values.
            if (!(detailedEstimateSingleGetResponse.getResult() == null || (this.activity.estimate = detailedEstimateSingleGetResponse.getResult()) == null)) {
                this.activity.itemNameText.setText(detailedEstimateSingleGetResponse.getResult().getTitle());
                // The estimated price is only shown once the request has left all of these states
                if (detailedEstimateSingleGetResponse.getResult().getStatus().equals("Request Under Review") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "More Information Required") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Request In-Progress") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Request Accepted") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Sanctioned") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Request Incomplete") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Payment Pending") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Quotation Shared") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Visit Scheduled") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Visit Completed") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Service Booking Confirmed") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Visit Rescheduled")) {
                    // The price is made INVISIBLE rather than GONE, so it keeps its space in the
                    // layout while hidden.
                    this.activity.priceText.setVisibility(View.INVISIBLE);
                } else {
                    this.activity.priceText.setVisibility(View.VISIBLE);
                    // The text is the dollar-sign string resource and a space, followed by the
                    // total estimate turned into a BigDecimal and formatted by InputValidator.
                    this.activity.priceText.setText(this.activity.getResources().getString(R.string.doller_sign) + " " + InputValidator.formatAmount(new BigDecimal(this.activity.estimate.getTotalEstimate())));
                }
                this.activity.statusText.setText(detailedEstimateSingleGetResponse.getResult().getStatus());
                try {
                    // A null date or any parse failure is caught below and leaves dateText
                    // unchanged.
                    String dateString = this.activity.estimate.getDate();
                    // The trailing Z is matched as a literal and no time zone is set, so the time
                    // is read in the device's default zone. Only day/month/year is kept for
                    // display.
                    Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).parse(dateString);
                    this.activity.dateText.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(date));
                } catch (Exception ignored) {
                }
                // Without a plot area, the divider and the plot text are both made INVISIBLE, so
                // the layout keeps their space.
                if (detailedEstimateSingleGetResponse.getResult().getPlotArea() != null) {
                    this.activity.divider.setVisibility(View.VISIBLE);
                    this.activity.plotAreaText.setVisibility(View.VISIBLE);
                    this.activity.plotAreaText.setText(detailedEstimateSingleGetResponse.getResult().getPlotArea());
                } else {
                    this.activity.divider.setVisibility(View.INVISIBLE);
                    this.activity.plotAreaText.setVisibility(View.INVISIBLE);
                }
                // Only attachments with a non-null thumbnail are added. They are appended to the
                // activity's existing attachmentUrls list, which is not cleared first.
                if (this.activity.estimate.getAttachmentUrl().size() > 0) {
                    for (int i = 0; i < detailedEstimateSingleGetResponse.getResult().getAttachmentUrl().size(); i++) {
                        if (this.activity.estimate.getAttachmentUrl().get(i).getThumbnail() != null) {
                            this.activity.attachmentUrls.add(detailedEstimateSingleGetResponse.getResult().getAttachmentUrl().get(i).getThumbnail());
                        }
                    }
                }
                // The image listener is set even when no thumbnails were found. The page count and
                // indicator gravity are set only when at least one was collected.
                this.activity.carouselView.setImageListener(this.activity.carouselImageListener);
                if (!this.activity.attachmentUrls.isEmpty()) {
                    this.activity.carouselView.setPageCount(this.activity.attachmentUrls.size());
                    this.activity.carouselView.setIndicatorGravity(81);
                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public DetailedEstimateResponseListener(DetailedEstimateListActivity detailedEstimateListActivity) {
        this.activity = detailedEstimateListActivity;
    }
}
