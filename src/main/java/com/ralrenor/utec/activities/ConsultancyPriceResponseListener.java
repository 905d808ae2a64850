package com.ralrenor.utec.activities;

import com.android.tools.r8.a;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;

/**
 * Fills the consultancy confirmation screen with pricing from the promocode detail response.
 */
public final class ConsultancyPriceResponseListener implements NetworkManagerListener {
    public final ConsultancyServiceConfirmationActivity activity;

    public ConsultancyPriceResponseListener(ConsultancyServiceConfirmationActivity consultancyServiceConfirmationActivity) {
        this.activity = consultancyServiceConfirmationActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed first so it goes away on every outcome, including a null
        // response.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        new StringBuilder().append("Response " + restResponse);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            PromocodeDetailResponse promocodeDetailResponse = (PromocodeDetailResponse) restResponse;
            if (promocodeDetailResponse.getResult() != null) {
                this.activity.serviceDateText.setText(this.activity.serviceDate);
                this.activity.serviceTimeText.setText(this.activity.serviceTime);
                // Each field is only overwritten when its value is present, so earlier text stays
                // for missing fields.
                if (!a.p5(promocodeDetailResponse, new StringBuilder(), "")) {
                    this.activity.totalAreaText.setText("" + promocodeDetailResponse.getResult().getTotalMetric());
                }
                if (!a.o5(promocodeDetailResponse, new StringBuilder(), "")) {
                    this.activity.ratePerSqftText.setText(this.activity.getResources().getString(R.string.doller_sign) + promocodeDetailResponse.getResult().getRatePerSqUnit());
                }
                if (!a.l5(promocodeDetailResponse)) {
                    this.activity.amount = a.h6(this.activity.totalAmountText, this.activity.getResources().getString(R.string.doller_sign) + promocodeDetailResponse.getResult().getTotalAmount(), promocodeDetailResponse);
                    this.activity.amountText.setText(this.activity.getResources().getString(R.string.doller_sign) + promocodeDetailResponse.getResult().getTotalAmount());
                }
                if (!a.h5(promocodeDetailResponse)) {
                    this.activity.netAmountText.setText(this.activity.getResources().getString(R.string.doller_sign) + promocodeDetailResponse.getResult().getNetAmount());
                }
                // The discount note needs both the percentage and the net amount; missing either
                // hides it.
                if (promocodeDetailResponse.getResult().getDiscountPercent() == null || a.g5(promocodeDetailResponse) || promocodeDetailResponse.getResult().getNetAmount() == null || a.h5(promocodeDetailResponse)) {
                    this.activity.discountPercText.setVisibility(8);
                } else {
                    this.activity.discountPercText.setVisibility(0);
                    // Builds text like "(10" + discount label + "900)" from the percentage and net
                    // amount.
                    this.activity.discountPercText.setText(a.r0("(").append(promocodeDetailResponse.getResult().getDiscountPercent()).append(this.activity.getResources().getString(R.string.str_discount_percent)).append(promocodeDetailResponse.getResult().getNetAmount()).append(")").toString());
                }
                if (!a.k5(promocodeDetailResponse)) {
                    this.activity.taxesText.setText(this.activity.getResources().getString(R.string.doller_sign) + promocodeDetailResponse.getResult().getTaxAmount());
                }
                // The discount row is shown only for a present discount that is not "0"; the
                // dividing line stays visible in every branch.
                if (!a.f5(promocodeDetailResponse)) {
                    if (!a.m5(promocodeDetailResponse, "0")) {
                        String sb = a.r0("-").append(this.activity.getResources().getString(R.string.doller_sign)).append(promocodeDetailResponse.getResult().getDiscountApplied()).toString();
                        this.activity.discountAppliedLayout.setVisibility(0);
                        this.activity.discountAppliedText.setText(sb);
                        this.activity.discountLineText.setVisibility(0);
                    } else {
                        this.activity.discountAppliedLayout.setVisibility(8);
                        this.activity.discountLineText.setVisibility(0);
                    }
                } else {
                    this.activity.discountAppliedLayout.setVisibility(8);
                    this.activity.discountLineText.setVisibility(0);
                }
                if (!a.n5(promocodeDetailResponse, new StringBuilder(), "")) {
                    this.activity.amountPayableText.setText(this.activity.getResources().getString(R.string.doller_sign) + promocodeDetailResponse.getResult().getAmountPayable());
                }
            }
            // Hidden on any success, even when the result is null and no fields were filled.
            this.activity.serviceNotValidText.setVisibility(8);
        } else if (restResponse != null && "error".equals(restResponse.getStatus())) {
            ConsultancyServiceConfirmationActivity consultancyServiceConfirmationActivity = this.activity;
            a.S1(consultancyServiceConfirmationActivity, R.string.value_float_zero, consultancyServiceConfirmationActivity.totalAreaText);
            ConsultancyServiceConfirmationActivity consultancyServiceConfirmationActivity2 = this.activity;
            a.S1(consultancyServiceConfirmationActivity2, R.string.value_float_zero, consultancyServiceConfirmationActivity2.ratePerSqftText);
            ConsultancyServiceConfirmationActivity consultancyServiceConfirmationActivity3 = this.activity;
            a.S1(consultancyServiceConfirmationActivity3, R.string.value_float_zero, consultancyServiceConfirmationActivity3.totalAmountText);
            ConsultancyServiceConfirmationActivity consultancyServiceConfirmationActivity4 = this.activity;
            a.S1(consultancyServiceConfirmationActivity4, R.string.value_float_zero, consultancyServiceConfirmationActivity4.netAmountText);
            ConsultancyServiceConfirmationActivity consultancyServiceConfirmationActivity5 = this.activity;
            a.S1(consultancyServiceConfirmationActivity5, R.string.value_float_zero, consultancyServiceConfirmationActivity5.taxesText);
            ConsultancyServiceConfirmationActivity consultancyServiceConfirmationActivity6 = this.activity;
            a.S1(consultancyServiceConfirmationActivity6, R.string.value_float_zero, consultancyServiceConfirmationActivity6.discountAppliedText);
            ConsultancyServiceConfirmationActivity consultancyServiceConfirmationActivity7 = this.activity;
            a.S1(consultancyServiceConfirmationActivity7, R.string.value_float_zero, consultancyServiceConfirmationActivity7.amountPayableText);
            this.activity.serviceNotValidText.setVisibility(0);
        } else {
            // Null or any other status only shows a toast and leaves the fields unchanged.
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
