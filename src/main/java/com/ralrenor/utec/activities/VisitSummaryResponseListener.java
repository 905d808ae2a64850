/*
 * Fills the price summary of VRVisitSummaryActivityNew from a promocode detail response. The
 * loader is dismissed first. On a success status, each result field (CGST, SGST, total metric,
 * rate per unit, total, net, discount percent, tax, discount applied and payable amount) is
 * checked with an AppHelpers emptiness test and, when present, written to the activity's views or
 * fields. The promoApplied flag decides the follow-up: without a promo, a present total amount
 * starts a promocode fetch; with one, a zero discount restores the apply text and may report an
 * invalid code. An error status zeroes the shown values, and anything else shows a toast.
 */
package com.ralrenor.utec.activities;

import android.view.View;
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

import java.text.DecimalFormat;

public final class VisitSummaryResponseListener implements NetworkManagerListener {
    public final VRVisitSummaryActivityNew activity;
    /**
     * True when this response follows a promocode application; read by both the promo fetch branch
     * and the invalid promo branch.
     */
    public final boolean promoApplied;

    public VisitSummaryResponseListener(VRVisitSummaryActivityNew activity,
                                 boolean promoApplied) {
        this.activity = activity;
        this.promoApplied = promoApplied;
    }

    @Override
    public void onResponse(RestResponse networkServiceResponse) {
        VRVisitSummaryActivityNew topLevelClass = this.activity;
        boolean promoApplied = this.promoApplied;
        // Dismissed before any status check, so the loader closes on success, error and null
        // responses alike.
        topLevelClass.loaderView.dismissUtecLoader(topLevelClass);
        String responseText = "Response " + networkServiceResponse;
        if (networkServiceResponse != null && ("success".equals(networkServiceResponse.getStatus()))) {
            PromocodeDetailResponse getFaqListResponse = (PromocodeDetailResponse) networkServiceResponse;
            if (getFaqListResponse.getResult() != null) {
                if (!AppHelpers.isCgstEmpty(getFaqListResponse)) {
                    StringBuilder cgstBuilder = new StringBuilder();
                    String cgstText = AppHelpers.appendCgst(getFaqListResponse, cgstBuilder, "%");
                    // The CGST and SGST strings are only stored on the activity here; this
                    // listener does not show them.
                    topLevelClass.cgstText = cgstText;
                }
                if (!AppHelpers.isSgstEmpty(getFaqListResponse)) {
                    StringBuilder sgstBuilder = new StringBuilder();
                    String sgstText = AppHelpers.appendSgst(getFaqListResponse, sgstBuilder, "%");
                    topLevelClass.sgstText = sgstText;
                }

                // The emptiness tests for metric, rate and payable each take a fresh builder and
                // an empty suffix, separate from the builder used to format the value.
                if (!AppHelpers.isTotalMetricEmpty(getFaqListResponse, new StringBuilder(), "")) {
                    StringBuilder totalMetricBuilder = new StringBuilder();
                    String metricSuffix = " ";
                    AppHelpers.appendTotalMetric(getFaqListResponse, totalMetricBuilder, metricSuffix);
                    // The activity's totalMetricSuffix is appended after the helper call has
                    // filled the builder.
                    String totalMetricStringWithSuffix = totalMetricBuilder.append(topLevelClass.totalMetricSuffix).toString();
                    topLevelClass.totalMetricText.setText(totalMetricStringWithSuffix);
                }

                if (!AppHelpers.isRatePerUnitEmpty(getFaqListResponse, new StringBuilder(), "")) {
                    // The "#.00" pattern always gives two decimals and drops a zero integer part:
                    // 12.5 becomes "12.50" and 0.5 becomes ".50".
                    DecimalFormat decimalFormat = new DecimalFormat("#.00");
                    String ratePerUnitValue = decimalFormat.format(getFaqListResponse.getResult().getRatePerSqUnit());
                    String ratePerUnitString = topLevelClass.getResources().getString(R.string.doller_sign) + ratePerUnitValue;
                    topLevelClass.ratePerUnitText.setText(ratePerUnitString);
                }

                if (!AppHelpers.isTotalAmountEmpty(getFaqListResponse)) {
                    String totalAmountValue = getFaqListResponse.getResult().getTotalAmount();
                    String totalAmountString = topLevelClass.getResources().getString(R.string.doller_sign) + totalAmountValue;
                    // The helper sets the text view and also returns the value stored in
                    // totalAmountValue, which the promo request below parses.
                    topLevelClass.totalAmountValue = AppHelpers.setTextAndGetTotalAmount(topLevelClass.totalAmountText, totalAmountString, getFaqListResponse);
                    // Promocodes are fetched only for a summary with no applied promo, and only
                    // while the network is available.
                    if (!promoApplied && NetworkHelper.getOrCreate(topLevelClass).isNetworkAvailable(true)) {
                        try {
                            // The amount is trimmed, parsed as a double and truncated to a long: "
                            // 1499.99 " becomes 1499.
                            long totalAmount = Double.valueOf(Double.parseDouble(topLevelClass.totalAmountValue.trim())).longValue();
                            PromoCodeRequest promoCodeRequest = new PromoCodeRequest();
                            promoCodeRequest.setRequestType("VR_VISIT");
                            promoCodeRequest.setTotalAmount(totalAmount);
                            // VrVisitPromoCodeResponseListener handles the offered codes for the
                            // same activity.
                            PricingServiceCommunicator.getOrCreate(topLevelClass).fetchPromocodes(promoCodeRequest, new VrVisitPromoCodeResponseListener(topLevelClass));
                        } catch (RestError restError) {
                            AppHelpers.showVrVisitShortToast(topLevelClass, R.string.common_default_error_message, topLevelClass.getApplicationContext());
                        }
                    }
                }
                // The net amount is shown with the currency sign whether or not a promo was
                // applied.
                if (!AppHelpers.isNetAmountEmpty(getFaqListResponse)) {
                    String netAmountValue = getFaqListResponse.getResult().getNetAmount();
                    String netAmountString = topLevelClass.getResources().getString(R.string.doller_sign) + netAmountValue;
                    topLevelClass.netAmountText.setText(netAmountString);
                }
                // The discount label needs both a discount percent and a net amount; without
                // either one it is hidden.
                if (getFaqListResponse.getResult().getDiscountPercent() != null &&
                        !AppHelpers.isDiscountPercentEmpty(getFaqListResponse) &&
                        getFaqListResponse.getResult().getNetAmount() != null &&
                        !AppHelpers.isNetAmountEmpty(getFaqListResponse)) {
                    topLevelClass.discountPercentText.setVisibility(View.VISIBLE);
                    StringBuilder discountBuilder = AppHelpers.createStringBuilderFromString("(");
                    // Built as "(" plus the percent, the discount resource string, the net amount
                    // and ")".
                    String discountPercent = discountBuilder.append(getFaqListResponse.getResult().getDiscountPercent()).
                            append(topLevelClass.getResources().getString(R.string.str_discount_percent)).append(getFaqListResponse.getResult().getNetAmount()).append(")").toString();
                    topLevelClass.discountPercentText.setText(discountPercent);
                } else {
                    topLevelClass.discountPercentText.setVisibility(View.GONE);
                }
                if (!AppHelpers.isTaxAmountEmpty(getFaqListResponse)) {
                    String taxAmountValue = getFaqListResponse.getResult().getTaxAmount();
                    String taxAmountString = topLevelClass.getResources().getString(R.string.doller_sign) + taxAmountValue;
                    topLevelClass.taxAmountText.setText(taxAmountString);
                }
                // discountRow is made visible in all three outcomes; only discountLayout depends
                // on a non-zero discount.
                if (!AppHelpers.isDiscountAppliedEmpty(getFaqListResponse)) {
                    // A discount equal to the string "0" hides the discount layout; any other
                    // value is shown with a leading minus and the currency sign.
                    if (!AppHelpers.isDiscountAppliedEquals(getFaqListResponse, "0")) {
                        String minusSign = "-";
                        String discountAppliedValue = getFaqListResponse.getResult().getDiscountApplied();
                        String discountAppliedString = AppHelpers.createStringBuilderFromString(minusSign)
                                .append(topLevelClass.getResources().getString(R.string.doller_sign)).append(discountAppliedValue)
                                .toString();
                        topLevelClass.discountLayout.setVisibility(View.VISIBLE);
                        topLevelClass.discountAppliedText.setText(discountAppliedString);
                        topLevelClass.discountRow.setVisibility(View.VISIBLE);
                    } else {
                        topLevelClass.discountLayout.setVisibility(View.GONE);
                        topLevelClass.discountRow.setVisibility(View.VISIBLE);
                    }
                } else {
                    topLevelClass.discountLayout.setVisibility(View.GONE);
                    topLevelClass.discountRow.setVisibility(View.VISIBLE);
                }
                if (!AppHelpers.isAmountPayableEmpty(getFaqListResponse, new StringBuilder(), "")) {
                    StringBuilder amountPayableBuilder = new StringBuilder();
                    String payableSuffix = "";
                    // The payable value is kept on the activity as well as shown after the
                    // currency sign.
                    topLevelClass.amountPayableValue = AppHelpers.appendAmountPayable(getFaqListResponse, amountPayableBuilder, payableSuffix);
                    final TextView amountPayableText = topLevelClass.amountPayableText;
                    StringBuilder amountPayableTextBuilder = new StringBuilder();
                    AppHelpers.appendStringSetText(amountPayableTextBuilder.append(topLevelClass.getResources().getString(R.string.doller_sign)),
                            topLevelClass.amountPayableValue, amountPayableText);
                    // Only the exact strings "0", "0.0" and "0.00" count as zero, and their text
                    // is replaced by the value_float_zero resource, so "0.000" keeps the currency
                    // form.
                    if (topLevelClass.amountPayableValue.equals("0")
                            || topLevelClass.amountPayableValue.equals("0.0")
                            || topLevelClass.amountPayableValue.equals("0.00"))
                        AppHelpers.setVrVisitText(topLevelClass, R.string.value_float_zero, topLevelClass.amountPayableText);
                }
                // A promo was applied but gave no discount: the apply text is restored, and when a
                // code had been entered an invalid promocode toast is shown as well.
                if (promoApplied && AppHelpers.isDiscountAppliedEquals(getFaqListResponse, "0")) {
                    if (topLevelClass.promocode.isEmpty()) {
                        AppHelpers.setVrVisitText(topLevelClass, R.string.apply_promocode, topLevelClass.applyPromoText);
                    } else {
                        AppHelpers.setVrVisitText(topLevelClass, R.string.apply_promocode, topLevelClass.applyPromoText);
                        String invalidPromocodeMsg = topLevelClass.getResources()
                                .getString(R.string.dl_invalid_promocode_msg_for_user);
                        AndroidDesignHelper.showToast(topLevelClass, invalidPromocodeMsg);
                    }
                }

            }
            // progressLayout is hidden for every success response, even one without a result.
            topLevelClass.progressLayout.setVisibility(View.GONE);
        } else if (networkServiceResponse != null && "error".equals(networkServiceResponse.getStatus())) {
            // An error status sets all seven value fields to value_float_zero and shows
            // progressLayout, the reverse of the success path; the CGST and SGST fields keep their
            // earlier values.
            AppHelpers.setVrVisitText(topLevelClass, R.string.value_float_zero, topLevelClass.totalMetricText);

            AppHelpers.setVrVisitText(topLevelClass, R.string.value_float_zero, topLevelClass.ratePerUnitText);

            AppHelpers.setVrVisitText(topLevelClass, R.string.value_float_zero, topLevelClass.totalAmountText);

            AppHelpers.setVrVisitText(topLevelClass, R.string.value_float_zero, topLevelClass.taxAmountText);


            AppHelpers.setVrVisitText(topLevelClass, R.string.value_float_zero, topLevelClass.discountAppliedText);

            AppHelpers.setVrVisitText(topLevelClass, R.string.value_float_zero, topLevelClass.amountPayableText);

            AppHelpers.setVrVisitText(topLevelClass, R.string.value_float_zero, topLevelClass.netAmountText);
            topLevelClass.progressLayout.setVisibility(View.VISIBLE);
        } else {
            // Null responses and any status other than success or error only show the default
            // error toast.
            AppHelpers.showVrVisitShortToast(topLevelClass, R.string.common_default_error_message, topLevelClass.getApplicationContext());
        }
    }
}
