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

/**
 * Fills the estimate detail screen from a single-estimate response and dismisses the loader first,
 * whatever the outcome.
 */
public final class DetailedEstimateResponseListener implements NetworkManagerListener {
    public final DetailedEstimateListActivity activity;

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        DetailedEstimateListActivity detailedEstimateListActivity = this.activity;
        detailedEstimateListActivity.loaderView.dismissUtecLoader(detailedEstimateListActivity);
        if ("success".equals(restResponse.getStatus())) {
            DetailedEstimateSingleGetResponse detailedEstimateSingleGetResponse = (DetailedEstimateSingleGetResponse) restResponse;
            // The assignment inside the condition stores the result on the activity; a null result
            // leaves the screen unfilled with no message.
            if (!(detailedEstimateSingleGetResponse.getResult() == null || (detailedEstimateListActivity.estimate = detailedEstimateSingleGetResponse.getResult()) == null)) {
                detailedEstimateListActivity.itemNameText.setText(detailedEstimateSingleGetResponse.getResult().getTitle());
                // The estimated price is only shown once the request has left all of these states
                if (detailedEstimateSingleGetResponse.getResult().getStatus().equals("Request Under Review") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "More Information Required") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Request In-Progress") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Request Accepted") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Sanctioned") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Request Incomplete") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Payment Pending") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Quotation Shared") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Visit Scheduled") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Visit Completed") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Service Booking Confirmed") || AppHelpers.isEstimateStatusEquals(detailedEstimateSingleGetResponse, "Visit Rescheduled")) {
                    // Visibility 4 is INVISIBLE, so the price keeps its layout space while hidden.
                    detailedEstimateListActivity.priceText.setVisibility(View.INVISIBLE);
                } else {
                    detailedEstimateListActivity.priceText.setVisibility(View.VISIBLE);
                    // The total is parsed as a BigDecimal; a non-numeric total throws here.
                    detailedEstimateListActivity.priceText.setText(detailedEstimateListActivity.getResources().getString(R.string.doller_sign) + " " + InputValidator.formatAmount(new BigDecimal(detailedEstimateListActivity.estimate.getTotalEstimate())));
                }
                detailedEstimateListActivity.statusText.setText(detailedEstimateSingleGetResponse.getResult().getStatus());
                try {
                    String dateString = detailedEstimateListActivity.estimate.getDate();
                    // Expects an ISO-style UTC timestamp such as 2023-05-01T10:20:30.000Z, shown
                    // as 01/05/2023; a date that does not parse leaves dateText unchanged.
                    Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).parse(dateString);
                    detailedEstimateListActivity.dateText.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(date));
                } catch (Exception ignored) {
                }
                if (detailedEstimateSingleGetResponse.getResult().getPlotArea() != null) {
                    detailedEstimateListActivity.divider.setVisibility(View.VISIBLE);
                    detailedEstimateListActivity.plotAreaText.setVisibility(View.VISIBLE);
                    detailedEstimateListActivity.plotAreaText.setText(detailedEstimateSingleGetResponse.getResult().getPlotArea());
                } else {
                    // Divider and plot area are hidden together but still take up space.
                    detailedEstimateListActivity.divider.setVisibility(View.INVISIBLE);
                    detailedEstimateListActivity.plotAreaText.setVisibility(View.INVISIBLE);
                }
                if (detailedEstimateListActivity.estimate.getAttachmentUrl().size() > 0) {
                    for (int i = 0; i < detailedEstimateSingleGetResponse.getResult().getAttachmentUrl().size(); i++) {
                        // Attachments without a thumbnail are skipped, so the carousel can hold
                        // fewer pages than there are attachments.
                        if (((DetailedEstimateAttachmentUrlData) detailedEstimateListActivity.estimate.getAttachmentUrl().get(i)).getThumbnail() != null) {
                            // URLs are appended, so a repeated response adds duplicates unless the
                            // list is cleared elsewhere.
                            detailedEstimateListActivity.attachmentUrls.add(((DetailedEstimateAttachmentUrlData) detailedEstimateSingleGetResponse.getResult().getAttachmentUrl().get(i)).getThumbnail());
                        }
                    }
                }
                detailedEstimateListActivity.carouselView.setImageListener(detailedEstimateListActivity.carouselImageListener);
                if (!detailedEstimateListActivity.attachmentUrls.isEmpty()) {
                    // The page count is only set when there is at least one thumbnail.
                    detailedEstimateListActivity.carouselView.setPageCount(detailedEstimateListActivity.attachmentUrls.size());
                    // 81 is Gravity.BOTTOM | CENTER_HORIZONTAL (80 + 1).
                    detailedEstimateListActivity.carouselView.setIndicatorGravity(81);
                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(detailedEstimateListActivity.getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public DetailedEstimateResponseListener(DetailedEstimateListActivity detailedEstimateListActivity) {
        this.activity = detailedEstimateListActivity;
    }
}
