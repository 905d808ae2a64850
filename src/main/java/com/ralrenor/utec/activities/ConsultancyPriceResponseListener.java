/*
 * Fills the consultancy confirmation screen's price summary from a promo code detail response. The
 * loader is dismissed first, so it closes on every outcome. On success, each field the helpers
 * report as non-empty is written with a dollar prefix, the discount rows are shown or hidden, and
 * activity.amount is updated. An "error" status zeroes every price field and shows the
 * service-not-valid text. Anything else, including a null response, shows a generic error toast.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;
import android.view.View;

public final class ConsultancyPriceResponseListener implements NetworkManagerListener {
    public final ConsultancyServiceConfirmationActivity activity;

    public ConsultancyPriceResponseListener(ConsultancyServiceConfirmationActivity consultancyServiceConfirmationActivity) {
        this.activity = consultancyServiceConfirmationActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        new StringBuilder().append("Response " + restResponse);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            PromocodeDetailResponse promocodeDetailResponse = (PromocodeDetailResponse) restResponse;
            if (promocodeDetailResponse.getResult() != null) {
                // Date and time come from the activity's own fields, not from the response.
                this.activity.serviceDateText.setText(this.activity.serviceDate);
                this.activity.serviceTimeText.setText(this.activity.serviceTime);
                // A field whose check reports empty keeps its previous text, so values from an
                // earlier response can remain.
                if (!AppHelpers.isTotalMetricEmpty(promocodeDetailResponse, new StringBuilder(), "")) {
                    this.activity.total_area_text.setText("" + promocodeDetailResponse.getResult().getTotalMetric());
                }
                if (!AppHelpers.isRatePerUnitEmpty(promocodeDetailResponse, new StringBuilder(), "")) {
                    this.activity.rate_per_sqft_text.setText(this.activity.getResources().getString(R.string.doller_sign) + promocodeDetailResponse.getResult().getRatePerSqUnit());
                }
                if (!AppHelpers.isTotalAmountEmpty(promocodeDetailResponse)) {
                    // The helper writes the text view and also returns the value stored in
                    // activity.amount, so amount changes only when a total is present.
                    this.activity.amount = AppHelpers.setTextAndGetTotalAmount(this.activity.total_amount_text, this.activity.getResources().getString(R.string.doller_sign) + promocodeDetailResponse.getResult().getTotalAmount(), promocodeDetailResponse);
                    this.activity.amountText.setText(this.activity.getResources().getString(R.string.doller_sign) + promocodeDetailResponse.getResult().getTotalAmount());
                }
                if (!AppHelpers.isNetAmountEmpty(promocodeDetailResponse)) {
                    this.activity.netAmountText.setText(this.activity.getResources().getString(R.string.doller_sign) + promocodeDetailResponse.getResult().getNetAmount());
                }
                // The percentage text needs both a discount percent and a net amount; for example,
                // percent 10 and net 900 give "(10", then str_discount_percent, then "900)".
                if (promocodeDetailResponse.getResult().getDiscountPercent() == null || AppHelpers.isDiscountPercentEmpty(promocodeDetailResponse) || promocodeDetailResponse.getResult().getNetAmount() == null || AppHelpers.isNetAmountEmpty(promocodeDetailResponse)) {
                    this.activity.discountPercText.setVisibility(View.GONE);
                } else {
                    this.activity.discountPercText.setVisibility(View.VISIBLE);
                    this.activity.discountPercText.setText(AppHelpers.createStringBuilderFromString("(").append(promocodeDetailResponse.getResult().getDiscountPercent()).append(this.activity.getResources().getString(R.string.str_discount_percent)).append(promocodeDetailResponse.getResult().getNetAmount()).append(")").toString());
                }
                if (!AppHelpers.isTaxAmountEmpty(promocodeDetailResponse)) {
                    this.activity.taxes_text.setText(this.activity.getResources().getString(R.string.doller_sign) + promocodeDetailResponse.getResult().getTaxAmount());
                }
                if (!AppHelpers.isDiscountAppliedEmpty(promocodeDetailResponse)) {
                    // A discount of exactly "0" hides the discount row; every branch here keeps
                    // discountLineText visible.
                    if (!AppHelpers.isDiscountAppliedEquals(promocodeDetailResponse, "0")) {
                        String sb = AppHelpers.createStringBuilderFromString("-").append(this.activity.getResources().getString(R.string.doller_sign)).append(promocodeDetailResponse.getResult().getDiscountApplied()).toString();
                        this.activity.discount_applied_linear.setVisibility(View.VISIBLE);
                        this.activity.discount_applied_text.setText(sb);
                        this.activity.discountLineText.setVisibility(View.VISIBLE);
                    } else {
                        this.activity.discount_applied_linear.setVisibility(View.GONE);
                        this.activity.discountLineText.setVisibility(View.VISIBLE);
                    }
                } else {
                    this.activity.discount_applied_linear.setVisibility(View.GONE);
                    this.activity.discountLineText.setVisibility(View.VISIBLE);
                }
                if (!AppHelpers.isAmountPayableEmpty(promocodeDetailResponse, new StringBuilder(), "")) {
                    this.activity.amount_payable_text.setText(this.activity.getResources().getString(R.string.doller_sign) + promocodeDetailResponse.getResult().getAmountPayable());
                }
            }
            // Runs for any success, even when the result was null and no field was filled.
            this.activity.serviceNotValidText.setVisibility(View.GONE);
        } else if (restResponse != null && "error".equals(restResponse.getStatus())) {
            // Each price view gets the zero-value string; discount row visibility is left as it
            // was.
            AppHelpers.setConsultancyText(this.activity, R.string.value_float_zero, this.activity.total_area_text);
            AppHelpers.setConsultancyText(this.activity, R.string.value_float_zero, this.activity.rate_per_sqft_text);
            AppHelpers.setConsultancyText(this.activity, R.string.value_float_zero, this.activity.total_amount_text);
            AppHelpers.setConsultancyText(this.activity, R.string.value_float_zero, this.activity.netAmountText);
            AppHelpers.setConsultancyText(this.activity, R.string.value_float_zero, this.activity.taxes_text);
            AppHelpers.setConsultancyText(this.activity, R.string.value_float_zero, this.activity.discount_applied_text);
            AppHelpers.setConsultancyText(this.activity, R.string.value_float_zero, this.activity.amount_payable_text);
            this.activity.serviceNotValidText.setVisibility(View.VISIBLE);
        } else {
            // Null responses and statuses other than "success" or "error" end here.
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
