/*
 * Fills the 3D design plan pricing screen from a promo code detail reply, after first dismissing
 * the loader. On "success" it copies each non-empty result field (tax rates, area, rate, totals,
 * discount and payable amount) into the activity's fields and text views. When no promo code is
 * applied, it also asks for the promo codes available for the total amount. On "error" it zeroes
 * the price texts and shows the service-not-valid text; a null reply or any other status shows the
 * generic error message. The isPromoCodeApplied flag, fixed at construction, controls both the
 * promo code lookup and the invalid-code warning.
 */
package com.ralrenor.utec.activities;

import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.requestObjects.PromoCodeRequest;
import android.view.View;

public final class DesignPlanPricingListener implements NetworkManagerListener {
    public final DesignThreeDVrPlanActivity activity;
    public final boolean isPromoCodeApplied;

    public DesignPlanPricingListener(DesignThreeDVrPlanActivity activity, boolean isPromoCodeApplied) {
        this.activity = activity;
        this.isPromoCodeApplied = isPromoCodeApplied;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        DesignThreeDVrPlanActivity activity = this.activity;
        boolean isPromoCodeApplied = this.isPromoCodeApplied;
        // Dismissed before any status check, so the loader closes on every outcome, a null reply
        // included.
        activity.loaderView.dismissUtecLoader(activity);
        String s = "Response " + restResponse;
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // The cast assumes a success reply here is a PromocodeDetailResponse; another type
            // throws ClassCastException.
            PromocodeDetailResponse detailResponse = (PromocodeDetailResponse) restResponse;
            if (detailResponse.getResult() != null) {
                if (!AppHelpers.isCgstEmpty(detailResponse)) {
                    // cgstValue and sgstValue are assigned only when their field is non-empty;
                    // otherwise they keep the value they already held.
                    activity.cgstValue = AppHelpers.appendCgst(detailResponse, new StringBuilder(), "%");
                }
                if (!AppHelpers.isSgstEmpty(detailResponse)) {
                    activity.sgstValue = AppHelpers.appendSgst(detailResponse, new StringBuilder(), "%");
                }
                if (!AppHelpers.isTotalMetricEmpty(detailResponse, new StringBuilder(), "")) {
                    StringBuilder builder = new StringBuilder();
                    AppHelpers.appendTotalMetric(detailResponse, builder, " ");
                    // The plot area unit is appended after whatever appendTotalMetric wrote into
                    // the builder, and the whole string becomes the area text.
                    String text = builder.append(activity.plotAreaUnit).toString();
                    activity.totalAreaText.setText(text);
                }
                if (!AppHelpers.isRatePerUnitEmpty(detailResponse, new StringBuilder(), "")) {
                    String text = activity.getResources().getString(R.string.doller_sign)
                            + detailResponse.getResult().getRatePerSqUnit();
                    activity.ratePerSqftText.setText(text);
                }
                if (!AppHelpers.isTotalAmountEmpty(detailResponse)) {
                    String text = activity.getResources().getString(R.string.doller_sign)
                            + detailResponse.getResult().getTotalAmount();
                    // The string returned for the total amount is kept in promoAmount and reused
                    // below as the amount for the promo code lookup.
                    String amount = activity.promoAmount = AppHelpers.setTextAndGetTotalAmount(activity.totalAmountText, text, detailResponse);
                    // Without an applied promo code, look up the codes available for this amount
                    if (!isPromoCodeApplied && NetworkHelper.getOrCreate(activity).isNetworkAvailable(true)) {
                        try {
                            // Parsing through double and then taking longValue drops the fraction,
                            // so " 1499.75 " is trimmed and becomes 1499 in the request.
                            long longValue = Double.valueOf(Double.parseDouble(amount.trim())).longValue();
                            PromoCodeRequest request = new PromoCodeRequest();
                            request.setRequestType("3D_DESIGN");
                            request.setTotalAmount(longValue);
                            PricingServiceCommunicator.getOrCreate(activity)
                                    .fetchPromocodes(request, new PromoCodeResponseListener(activity));
                        } catch (RestError e) {
                            AndroidDesignHelper.showMessage(activity.getApplicationContext(),
                                    activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                }
                if (!AppHelpers.isNetAmountEmpty(detailResponse)) {
                    String text = activity.getResources().getString(R.string.doller_sign)
                            + detailResponse.getResult().getNetAmount();
                    activity.netAmountText.setText(text);
                }
                // The discount note needs both the discount percent and the net amount. It reads
                // "(", the percent, the discount-percent string, the net amount and ")"; if either
                // value is missing, the note is hidden.
                if (detailResponse.getResult().getDiscountPercent() != null && !AppHelpers.isDiscountPercentEmpty(detailResponse)
                        && detailResponse.getResult().getNetAmount() != null && !AppHelpers.isNetAmountEmpty(detailResponse)) {
                    activity.discountPercText.setVisibility(View.VISIBLE);
                    activity.discountPercText.setText(AppHelpers.createStringBuilderFromString("(").append(detailResponse.getResult().getDiscountPercent())
                            .append(activity.getResources().getString(R.string.str_discount_percent))
                            .append(detailResponse.getResult().getNetAmount()).append(")").toString());
                } else {
                    activity.discountPercText.setVisibility(View.GONE);
                }
                if (!AppHelpers.isTaxAmountEmpty(detailResponse)) {
                    String text = activity.getResources().getString(R.string.doller_sign)
                            + detailResponse.getResult().getTaxAmount();
                    activity.taxesText.setText(text);
                }
                // hidePlanDetailLayout ends up visible in all three branches; only the discount
                // row depends on a non-empty discount that is not "0".
                if (!AppHelpers.isDiscountAppliedEmpty(detailResponse)) {
                    if (!AppHelpers.isDiscountAppliedEquals(detailResponse, "0")) {
                        // The discount is shown as a minus sign, the dollar sign string and the
                        // discount value.
                        String text = AppHelpers.createStringBuilderFromString("-").append(activity.getResources().getString(R.string.doller_sign))
                                .append(detailResponse.getResult().getDiscountApplied()).toString();
                        activity.discountAppliedLinear.setVisibility(View.VISIBLE);
                        activity.discountAppliedText.setText(text);
                        activity.hidePlanDetailLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.discountAppliedLinear.setVisibility(View.GONE);
                        activity.hidePlanDetailLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.discountAppliedLinear.setVisibility(View.GONE);
                    activity.hidePlanDetailLayout.setVisibility(View.VISIBLE);
                }
                if (!AppHelpers.isAmountPayableEmpty(detailResponse, new StringBuilder(), "")) {
                    // paymentId holds the payable amount string, which is shown after the dollar
                    // sign string.
                    activity.paymentId = AppHelpers.appendAmountPayable(detailResponse, new StringBuilder(), "");
                    TextView payableAmountText = activity.amountPayableText;
                    AppHelpers.appendStringSetText(new StringBuilder().append(activity.getResources().getString(R.string.doller_sign)),
                            activity.paymentId, payableAmountText);
                    // A payable amount of "0", "0.0" or "0.00" replaces the text just set with the
                    // value_float_zero string; other spellings of zero, such as "0.000", are left
                    // as they are.
                    if (activity.paymentId.equals("0") || activity.paymentId.equals("0.0")
                            || activity.paymentId.equals("0.00")) {
                        AppHelpers.setDesignVrText(activity, R.string.value_float_zero, activity.amountPayableText);
                    }
                }
                // An applied promo code that produces a "0" discount resets the promo code text to
                // the apply prompt. If promoCodeId is also non-empty, the invalid promo code
                // warning is shown.
                if (isPromoCodeApplied && AppHelpers.isDiscountAppliedEquals(detailResponse, "0")) {
                    if (activity.promoCodeId.isEmpty()) {
                        AppHelpers.setDesignVrText(activity, R.string.apply_promocode, activity.promocodeText);
                    } else {
                        AppHelpers.setDesignVrText(activity, R.string.apply_promocode, activity.promocodeText);
                        AndroidDesignHelper.showMessage(activity,
                                activity.getResources().getString(R.string.dl_invalid_promocode_msg_for_user), AndroidDesignHelper.TYPE_WARNING);
                    }
                }
            }
            // Hidden on every success reply, even one with a null result that skipped all the
            // updates above.
            activity.serviceNotValidText.setVisibility(View.GONE);
        } else if (restResponse != null && "error".equals(restResponse.getStatus())) {
            // On "error" the area, rate, total, taxes, discount and payable texts all show
            // value_float_zero; the net amount and discount percent texts are left unchanged.
            AppHelpers.setDesignVrText(activity, R.string.value_float_zero, activity.totalAreaText);
            AppHelpers.setDesignVrText(activity, R.string.value_float_zero, activity.ratePerSqftText);
            AppHelpers.setDesignVrText(activity, R.string.value_float_zero, activity.totalAmountText);
            AppHelpers.setDesignVrText(activity, R.string.value_float_zero, activity.taxesText);
            AppHelpers.setDesignVrText(activity, R.string.value_float_zero, activity.discountAppliedText);
            AppHelpers.setDesignVrText(activity, R.string.value_float_zero, activity.amountPayableText);
            activity.serviceNotValidText.setVisibility(View.VISIBLE);
        } else {
            // Reached for a null reply or any status other than "success" and "error".
            AndroidDesignHelper.showMessage(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
