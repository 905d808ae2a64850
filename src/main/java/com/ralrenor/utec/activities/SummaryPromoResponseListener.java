/*
 * Applies a pricing response to the plan summary screen. It dismisses the loader, then on success
 * stores the tax percentages on the activity and writes the area, rate, total, net, tax, discount
 * and payable amounts into the summary views. Built without applyPromo, a present total also
 * triggers a follow-up request for the available promo codes, based on the plan type and the
 * total. Built with applyPromo, a "0" discount resets the promo label, and if a code was typed it
 * shows an invalid-code warning. An error status zeroes every amount view and shows the error
 * layout, and a null or any other response shows a generic error toast.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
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

public final class SummaryPromoResponseListener implements NetworkManagerListener {
    public final SummaryPlanDetailActivity activity;
    /**
     * Picks the branch: false fetches the promo code list once the total is shown, and true checks
     * whether the entered code gave any discount.
     */
    public final boolean applyPromo;

    public SummaryPromoResponseListener(SummaryPlanDetailActivity activity, boolean applyPromo) {
        this.activity = activity;
        this.applyPromo = applyPromo;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is dismissed first, so it closes on every outcome, including null and error
        // responses.
        activity.loader.dismissUtecLoader(activity);
        String message = "Response " + response;
        // The status is compared case-sensitively here, and a null response falls through to the
        // toast branch.
        if (response != null && "success".equals(response.getStatus())) {
            // A success response must be a PromocodeDetailResponse, or this cast throws
            // ClassCastException.
            PromocodeDetailResponse promoResponse = (PromocodeDetailResponse) response;
            if (promoResponse.getResult() != null) {
                if (!AppHelpers.isCgstEmpty(promoResponse)) {
                    // Tax percentages are overwritten only when the response carries them, so a
                    // missing value keeps the one from an earlier response.
                    activity.cgstPercent = AppHelpers.appendCgst(promoResponse, new StringBuilder(), "%");
                }
                if (!AppHelpers.isSgstEmpty(promoResponse)) {
                    activity.sgstPercent = AppHelpers.appendSgst(promoResponse, new StringBuilder(), "%");
                }
                if (!TextUtils.isEmpty(promoResponse.getResult().getUtgst())) {
                    promoResponse.getResult().getUtgst();
                }
                if (!TextUtils.isEmpty(promoResponse.getResult().getIgst())) {
                    activity.igstPercent = promoResponse.getResult().getIgst() + "%";
                }
                if (!AppHelpers.isTotalMetricEmpty(promoResponse, new StringBuilder(), "")) {
                    StringBuilder builder = new StringBuilder();
                    AppHelpers.appendTotalMetric(promoResponse, builder, " ");
                    // The area text is the total metric appended by the helper with a space
                    // separator, followed by the activity's area unit.
                    String areaValue = builder.append(activity.areaUnit).toString();
                    activity.areaText.setText(areaValue);
                }
                if (!AppHelpers.isRatePerUnitEmpty(promoResponse, new StringBuilder(), "")) {
                    // The pattern "#.00" always prints two decimals and drops a zero integer part:
                    // 12.5 becomes "12.50" and 0.5 becomes ".50".
                    DecimalFormat format = new DecimalFormat("#.00");
                    String rateValue = activity.getResources().getString(R.string.doller_sign)
                            + format.format(promoResponse.getResult().getRatePerSqUnit());
                    activity.ratePerSqUnitText.setText(rateValue);
                }
                if (!AppHelpers.isTotalAmountEmpty(promoResponse)) {
                    String totalValue = activity.getResources().getString(R.string.doller_sign)
                            + promoResponse.getResult().getTotalAmount();
                    // Shows the total and keeps the amount text the helper returns, which the
                    // promo request below parses.
                    activity.totalAmount = AppHelpers.setTextAndGetTotalAmount(activity.totalAmountText, totalValue, promoResponse);
                    if (!applyPromo) {
                        // map the selected plan type to the promo code request type
                        if (!TextUtils.isEmpty(activity.planType)) {
                            // Only an exact "Hand drawn plan" maps to 2D and only "VR_VISIT" maps
                            // to itself; any other non-empty plan type maps to 3D, and an empty
                            // one leaves the previous request type in place.
                            if (activity.planType.equals("Hand drawn plan")) {
                                activity.requestType = "2D_DESIGN";
                            } else if (activity.planType.equals("VR_VISIT")) {
                                activity.requestType = "VR_VISIT";
                            } else {
                                activity.requestType = "3D_DESIGN";
                            }
                        }
                        String requestType = activity.requestType;
                        String totalAmount = activity.totalAmount;
                        // When the network check fails, no promo code request is sent.
                        if (NetworkHelper.getOrCreate(activity).isNetworkAvailable(true)) {
                            try {
                                // The total is parsed as a double and truncated toward zero, so "
                                // 1499.99 " becomes 1499. A non-numeric total raises
                                // NumberFormatException, which propagates past the RestError
                                // catch.
                                long longValue = Double.valueOf(Double.parseDouble(totalAmount.trim())).longValue();
                                PromoCodeRequest request = new PromoCodeRequest();
                                request.setRequestType(requestType);
                                request.setTotalAmount(longValue);
                                PricingServiceCommunicator.getOrCreate(activity)
                                        .fetchPromocodes(request, new SummaryPlanPromoCodeResponseListener(activity));
                            } catch (RestError e) {
                                // A RestError while sending shows the generic error toast, and the
                                // summary values already set stay on screen.
                                AppHelpers.showSummaryToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                            }
                        }
                    }
                }
                if (!AppHelpers.isNetAmountEmpty(promoResponse)) {
                    String netValue = activity.getResources().getString(R.string.doller_sign)
                            + promoResponse.getResult().getNetAmount();
                    activity.netAmountText.setText(netValue);
                }
                // The discount note appears only when both the discount percent and the net amount
                // are present. Otherwise it is hidden, so a note from an earlier response does not
                // linger.
                if (promoResponse.getResult().getDiscountPercent() != null && !AppHelpers.isDiscountPercentEmpty(promoResponse)
                        && promoResponse.getResult().getNetAmount() != null && !AppHelpers.isNetAmountEmpty(promoResponse)) {
                    activity.discountPercentText.setVisibility(View.VISIBLE);
                    // The text reads "(" plus the percent, the discount label resource, the net
                    // amount and ")".
                    activity.discountPercentText.setText(AppHelpers.createStringBuilderFromString("(").append(promoResponse.getResult().getDiscountPercent())
                            .append(activity.getResources().getString(R.string.str_discount_percent))
                            .append(promoResponse.getResult().getNetAmount()).append(")").toString());
                } else {
                    activity.discountPercentText.setVisibility(View.GONE);
                }
                if (!AppHelpers.isTaxAmountEmpty(promoResponse)) {
                    String taxValue = activity.getResources().getString(R.string.doller_sign)
                            + promoResponse.getResult().getTaxAmount();
                    activity.taxAmountText.setText(taxValue);
                }
                if (!AppHelpers.isAmountPayableEmpty(promoResponse, new StringBuilder(), "")) {
                    activity.payableAmount = AppHelpers.appendAmountPayable(promoResponse, new StringBuilder(), "");
                    TextView payableView = activity.payableAmountText;
                    AppHelpers.appendStringSetText(new StringBuilder().append(activity.getResources().getString(R.string.doller_sign)),
                            activity.payableAmount, payableView);
                    // A payable amount of "0", "0.0" or "0.00" is replaced by the float-zero
                    // string resource, while other spellings such as "0.000" keep the raw text.
                    if (activity.payableAmount.equals("0") || activity.payableAmount.equals("0.0")
                            || activity.payableAmount.equals("0.00")) {
                        AppHelpers.setSummaryText(activity, R.string.value_float_zero, activity.payableAmountText);
                    }
                }
                // The discount row shows "-" plus the currency sign and the amount only for a
                // present discount that is not "0". All three branches make the amount details
                // layout visible.
                if (!AppHelpers.isDiscountAppliedEmpty(promoResponse)) {
                    if (!AppHelpers.isDiscountAppliedEquals(promoResponse, "0")) {
                        String discountValue = AppHelpers.createStringBuilderFromString("-").append(activity.getResources().getString(R.string.doller_sign))
                                .append(promoResponse.getResult().getDiscountApplied()).toString();
                        activity.discountLayout.setVisibility(View.VISIBLE);
                        activity.discountAppliedText.setText(discountValue);
                        activity.amountDetailsLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.discountLayout.setVisibility(View.GONE);
                        activity.amountDetailsLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.discountLayout.setVisibility(View.GONE);
                    activity.amountDetailsLayout.setVisibility(View.VISIBLE);
                }
                // Only an apply attempt whose discount came back as "0" resets the promo label,
                // and a typed code also triggers the invalid-promo-code warning toast.
                if (applyPromo && AppHelpers.isDiscountAppliedEquals(promoResponse, "0")) {
                    if (activity.promoCode.isEmpty()) {
                        AppHelpers.setSummaryText(activity, R.string.apply_promocode, activity.promoCodeText);
                    } else {
                        AppHelpers.setSummaryText(activity, R.string.apply_promocode, activity.promoCodeText);
                        AndroidDesignHelper.showStatusToast(activity,
                                activity.getResources().getString(R.string.dl_invalid_promocode_msg_for_user), AndroidDesignHelper.TYPE_WARNING);
                    }
                }
            }
            // The error layout is hidden on any success status, even when the result is null and
            // no values were updated.
            activity.errorLayout.setVisibility(View.GONE);
        } else if (response != null && "error".equals(response.getStatus())) {
            // An error status resets every amount field to the float-zero string before the error
            // layout is shown.
            AppHelpers.setSummaryText(activity, R.string.value_float_zero, activity.areaText);
            AppHelpers.setSummaryText(activity, R.string.value_float_zero, activity.ratePerSqUnitText);
            AppHelpers.setSummaryText(activity, R.string.value_float_zero, activity.totalAmountText);
            AppHelpers.setSummaryText(activity, R.string.value_float_zero, activity.netAmountText);
            AppHelpers.setSummaryText(activity, R.string.value_float_zero, activity.taxAmountText);
            AppHelpers.setSummaryText(activity, R.string.value_float_zero, activity.discountAppliedText);
            AppHelpers.setSummaryText(activity, R.string.value_float_zero, activity.payableAmountText);
            activity.errorLayout.setVisibility(View.VISIBLE);
        } else {
            // A null response, or any status other than exactly "success" or "error", ends here
            // with the generic error toast.
            AppHelpers.showSummaryToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
