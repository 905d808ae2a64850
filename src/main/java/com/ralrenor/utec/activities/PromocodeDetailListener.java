package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;
import android.view.View;

/**
 * Fills the promocode price breakdown; every response path dismisses the loader first.
 */
public final class PromocodeDetailListener implements NetworkManagerListener {
    public final RequestServicePromocodeActivity activity;

    @Override
    public final void onResponse(final RestResponse restResponse) {
        final RequestServicePromocodeActivity activity = this.activity;
        activity.loaderHelper.dismissUtecLoader(activity);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            final PromocodeDetailResponse response = (PromocodeDetailResponse) restResponse;
            // String.valueOf never returns an empty string (a null becomes "null"), so an isEmpty
            // check on it alone lets a null value reach formatAmount.
            if (response.getResult().getRatePerSqUnit() != null
                    && !TextUtils.isEmpty(String.valueOf(response.getResult().getRatePerSqUnit()))) {
                activity.ratePerSqUnitText.setText(
                        activity.formatAmount(String.valueOf(response.getResult().getRatePerSqUnit())));
            }
            if (response.getResult().getTotalAmount() != null
                    && !TextUtils.isEmpty(String.valueOf(response.getResult().getTotalAmount()))) {
                activity.totalAmount = response.getResult().getTotalAmount();
                activity.totalAmountText.setText(activity.formatAmount(response.getResult().getTotalAmount()));
            }
            if (!TextUtils.isEmpty(String.valueOf(response.getResult().getTaxAmount()))) {
                activity.taxAmountText.setText(activity.formatAmount(response.getResult().getTaxAmount()));
            }
            if (!AppHelpers.isNetAmountEmpty(response)) {
                final String netAmount = activity.formatAmount(response.getResult().getNetAmount());
                activity.netAmountText.setText(netAmount);
            }
            // The discount label needs both the percent and the net amount; otherwise it is hidden
            // (8 is GONE, 0 is VISIBLE).
            if (response.getResult().getDiscountPercent() != null && !AppHelpers.isDiscountPercentEmpty(response)
                    && response.getResult().getNetAmount() != null && !AppHelpers.isNetAmountEmpty(response)) {
                activity.discountPercentText.setVisibility(View.VISIBLE);
                // Reads as "(" + percent + the discount-percent string + net amount + ")".
                activity.discountPercentText.setText(AppHelpers.newStringBuilder("(")
                        .append(response.getResult().getDiscountPercent())
                        .append(activity.getResources().getString(R.string.str_discount_percent))
                        .append(response.getResult().getNetAmount()).append(")").toString());
            } else {
                activity.discountPercentText.setVisibility(View.GONE);
            }
            if (!AppHelpers.isDiscountAppliedEmpty(response)) {
                // A discount of "0" hides the discount row but the promocode row stays visible in
                // every branch.
                if (!AppHelpers.discountAppliedEquals(response, "0")) {
                    activity.discountAppliedText.setText(AppHelpers.newStringBuilder("- ")
                            .append(activity.formatAmount(response.getResult().getDiscountApplied())).toString());
                    // The discount is shown with a leading "- ", e.g. "- " followed by the
                    // formatted 50.
                    activity.discountLayout.setVisibility(View.VISIBLE);
                    activity.promocodeLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.discountLayout.setVisibility(View.GONE);
                    activity.promocodeLayout.setVisibility(View.VISIBLE);
                }
            } else {
                activity.discountLayout.setVisibility(View.GONE);
                activity.promocodeLayout.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(String.valueOf(response.getResult().getAmountPayable()))) {
                activity.amountPayableText.setText(activity.formatAmount(response.getResult().getAmountPayable()));
            }
            activity.promocodeErrorView.setVisibility(View.GONE);
        } else if (restResponse != null && "error".equals(restResponse.getStatus())) {
            AppHelpers.setTextFromResource(activity, R.string.value_float_zero, activity.areaValueText);
            AppHelpers.setTextFromResource(activity, R.string.value_float_zero, activity.ratePerSqUnitText);
            AppHelpers.setTextFromResource(activity, R.string.value_float_zero, activity.totalAmountText);
            AppHelpers.setTextFromResource(activity, R.string.value_float_zero, activity.taxAmountText);
            AppHelpers.setTextFromResource(activity, R.string.value_float_zero, activity.discountAppliedText);
            AppHelpers.setTextFromResource(activity, R.string.value_float_zero, activity.amountPayableText);
            AppHelpers.setTextFromResource(activity, R.string.value_float_zero, activity.netAmountText);
            activity.promocodeErrorView.setVisibility(View.VISIBLE);
        } else {
            // Null responses and any other status fall through to a generic toast.
            AndroidDesignHelper.showToastOfType(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public PromocodeDetailListener(final RequestServicePromocodeActivity activity) {
        this.activity = activity;
    }
}
