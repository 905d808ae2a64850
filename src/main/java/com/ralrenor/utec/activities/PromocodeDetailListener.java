/*
 * Fills RequestServicePromocodeActivity's price summary from a promocode-detail response. The
 * loader is dismissed first. A success status passes each present amount through formatAmount into
 * its text view, stores totalAmount, shows or hides the discount rows and hides the error view. An
 * error status resets the area and amount views to the zero string resource and shows the error
 * view. A null response or any other status shows a generic error toast.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;
import android.view.View;

public final class PromocodeDetailListener implements NetworkManagerListener {
    public final RequestServicePromocodeActivity activity;

    @Override
    public final void onResponse(final RestResponse restResponse) {
        this.activity.loaderHelper.dismissUtecLoader(this.activity);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // Every branch below reads getResult directly, so a success response is expected to
            // carry a non-null result.
            final PromocodeDetailResponse response = (PromocodeDetailResponse) restResponse;
            // String.valueOf never returns an empty string (a null becomes "null"), so an isEmpty
            // check on it alone lets a null value reach formatAmount.
            if (response.getResult().getRatePerSqUnit() != null
                    && !TextUtils.isEmpty(String.valueOf(response.getResult().getRatePerSqUnit()))) {
                this.activity.ratePerSqUnitText.setText(
                        this.activity.formatAmount(String.valueOf(response.getResult().getRatePerSqUnit())));
            }
            if (response.getResult().getTotalAmount() != null
                    && !TextUtils.isEmpty(String.valueOf(response.getResult().getTotalAmount()))) {
                // The activity keeps the raw total, while the view shows the formatted one.
                this.activity.totalAmount = response.getResult().getTotalAmount();
                this.activity.totalAmountText.setText(this.activity.formatAmount(response.getResult().getTotalAmount()));
            }
            if (!TextUtils.isEmpty(String.valueOf(response.getResult().getTaxAmount()))) {
                this.activity.taxAmountText.setText(this.activity.formatAmount(response.getResult().getTaxAmount()));
            }
            // Net amount emptiness is judged by AppHelpers.isNetAmountEmpty rather than the
            // String.valueOf test used for the other amounts.
            if (!AppHelpers.isNetAmountEmpty(response)) {
                final String netAmount = this.activity.formatAmount(response.getResult().getNetAmount());
                this.activity.netAmountText.setText(netAmount);
            }
            // The percentage line shows only when both discount percent and net amount are
            // present; otherwise it is hidden, so text from an earlier response is not left
            // showing.
            if (response.getResult().getDiscountPercent() != null && !AppHelpers.isDiscountPercentEmpty(response)
                    && response.getResult().getNetAmount() != null && !AppHelpers.isNetAmountEmpty(response)) {
                this.activity.discountPercentText.setVisibility(View.VISIBLE);
                // Built as "(" + discount percent + the str_discount_percent string + net amount +
                // ")"; here the net amount is appended unformatted, unlike in netAmountText.
                this.activity.discountPercentText.setText(AppHelpers.newStringBuilder("(")
                        .append(response.getResult().getDiscountPercent())
                        .append(this.activity.getResources().getString(R.string.str_discount_percent))
                        .append(response.getResult().getNetAmount()).append(")").toString());
            } else {
                this.activity.discountPercentText.setVisibility(View.GONE);
            }
            // promocodeLayout becomes visible on every path, and only discountLayout depends on
            // the value. A value of "0" hides the discount row, while "150" shows it as "- "
            // followed by formatAmount("150").
            if (!AppHelpers.isDiscountAppliedEmpty(response)) {
                if (!AppHelpers.discountAppliedEquals(response, "0")) {
                    this.activity.discountAppliedText.setText(AppHelpers.newStringBuilder("- ")
                            .append(this.activity.formatAmount(response.getResult().getDiscountApplied())).toString());
                    this.activity.discountLayout.setVisibility(View.VISIBLE);
                    this.activity.promocodeLayout.setVisibility(View.VISIBLE);
                } else {
                    this.activity.discountLayout.setVisibility(View.GONE);
                    this.activity.promocodeLayout.setVisibility(View.VISIBLE);
                }
            } else {
                this.activity.discountLayout.setVisibility(View.GONE);
                this.activity.promocodeLayout.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(String.valueOf(response.getResult().getAmountPayable()))) {
                this.activity.amountPayableText.setText(this.activity.formatAmount(response.getResult().getAmountPayable()));
            }
            // Hiding the error view here clears an error left showing by an earlier error-status
            // response.
            this.activity.promocodeErrorView.setVisibility(View.GONE);
        } else if (restResponse != null && "error".equals(restResponse.getStatus())) {
            // Every amount view is zeroed, including the area, but totalAmount, the discount
            // percentage and the discount and promocode layouts keep their earlier state.
            AppHelpers.setTextFromResource(this.activity, R.string.value_float_zero, this.activity.areaValueText);
            AppHelpers.setTextFromResource(this.activity, R.string.value_float_zero, this.activity.ratePerSqUnitText);
            AppHelpers.setTextFromResource(this.activity, R.string.value_float_zero, this.activity.totalAmountText);
            AppHelpers.setTextFromResource(this.activity, R.string.value_float_zero, this.activity.taxAmountText);
            AppHelpers.setTextFromResource(this.activity, R.string.value_float_zero, this.activity.discountAppliedText);
            AppHelpers.setTextFromResource(this.activity, R.string.value_float_zero, this.activity.amountPayableText);
            AppHelpers.setTextFromResource(this.activity, R.string.value_float_zero, this.activity.netAmountText);
            this.activity.promocodeErrorView.setVisibility(View.VISIBLE);
        } else {
            // Reached for a null response or an unknown status; all views keep their previous
            // values.
            AndroidDesignHelper.showToastOfType(this.activity.getApplicationContext(),
                    this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public PromocodeDetailListener(final RequestServicePromocodeActivity activity) {
        this.activity = activity;
    }
}
