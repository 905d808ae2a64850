/*
 * Fills the price summary of ExperienceThreeDPlanActivity from a PromocodeDetailResponse. On
 * "success" each non-empty field is written to its text view, and several values are also kept in
 * activity fields. On "error" every amount view is set to the zero string and the error layout is
 * shown. Any other result, a null response included, gives only an error toast. The promoApplied
 * flag controls whether promo codes are fetched after the total is known and whether a zero
 * discount resets the promo label.
 */
package com.ralrenor.utec.activities;

import android.view.View;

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

/*
 * Shows the price details of the 3D design plan and, when no promo code was applied, fetches the available promo codes.
 */

public final class PricingResponseListener implements NetworkManagerListener {
    public final ExperienceThreeDPlanActivity activity;
    /**
     * Promo codes are fetched only when this is false, and a zero discount resets the promo label
     * only when it is true.
     */
    public final boolean promoApplied;

    public PricingResponseListener(ExperienceThreeDPlanActivity activity, boolean promoApplied) {
        this.activity = activity;
        this.promoApplied = promoApplied;
    }

    @Override
    public final void onResponse(RestResponse response) {
        ExperienceThreeDPlanActivity activity = this.activity;
        boolean promoApplied = this.promoApplied;
        // The loader closes before any branch, so it goes away on success, error and failure.
        activity.loaderView.dismissUtecLoader(activity);
        StringBuilder sb = new StringBuilder();
        sb.append("Response ");
        sb.append(response);
        // Compared from the literal side, so a null status falls through to the later checks.
        if (response != null && "success".equals(response.getStatus())) {
            // This cast assumes successful responses of this request are PromocodeDetailResponse.
            PromocodeDetailResponse promocodeDetailResponse = (PromocodeDetailResponse) response;
            if (promocodeDetailResponse.getResult() != null) {
                // Each field is checked by a helper before formatting; an empty field leaves its
                // view with whatever text it had.
                if (!AppHelpers.isCgstEmpty(promocodeDetailResponse)) {
                    StringBuilder sb3 = new StringBuilder();
                    // Stored with a "%" suffix in cgstPercent and not shown in this method;
                    // sgstPercent below works the same way.
                    activity.cgstPercent = AppHelpers.appendCgst(promocodeDetailResponse, sb3, "%");
                }
                if (!AppHelpers.isSgstEmpty(promocodeDetailResponse)) {
                    StringBuilder sb4 = new StringBuilder();
                    activity.sgstPercent = AppHelpers.appendSgst(promocodeDetailResponse, sb4, "%");
                }
                if (!AppHelpers.isTotalMetricEmpty(promocodeDetailResponse, new StringBuilder(), "")) {
                    StringBuilder stringBuilder = new StringBuilder();
                    AppHelpers.appendTotalMetric(promocodeDetailResponse, stringBuilder, " ");
                    // The activity's areaUnit is appended to the metric text built by the helper.
                    String text = stringBuilder.append(activity.areaUnit).toString();
                    activity.totalAreaText.setText(text);
                }
                if (!AppHelpers.isRatePerUnitEmpty(promocodeDetailResponse, new StringBuilder(), "")) {
                    // Money values are prefixed with the doller_sign string resource.
                    String text = activity.getResources().getString(R.string.doller_sign) + promocodeDetailResponse.getResult().getRatePerSqUnit();
                    activity.ratePerUnitText.setText(text);
                }
                if (!AppHelpers.isTotalAmountEmpty(promocodeDetailResponse)) {
                    String text = activity.getResources().getString(R.string.doller_sign) + promocodeDetailResponse.getResult().getTotalAmount();
                    // The helper's return value is kept in both activity.totalAmount and
                    // totalPrice, which feeds the promo request below.
                    String totalPrice = activity.totalAmount = AppHelpers.setTextAndGetTotalAmount(activity.totalAmountText, text, promocodeDetailResponse);
                    if (!promoApplied && NetworkHelper.getOrCreate(activity).isNetworkAvailable(true)) {
                        try {
                            // Parsed as a double and truncated to a long; for example, " 1499.99 "
                            // is trimmed and becomes 1499.
                            long amount = Double.valueOf(Double.parseDouble(totalPrice.trim())).longValue();
                            PromoCodeRequest request = new PromoCodeRequest();
                            request.setRequestType("3D_DESIGN");
                            request.setTotalAmount(amount);
                            // The request is typed "3D_DESIGN", and its result goes to
                            // ExperienceThreeDPromoListener.
                            PricingServiceCommunicator.getOrCreate(activity).fetchPromocodes(request, new ExperienceThreeDPromoListener(activity));
                        } catch (RestError e) {
                            AppHelpers.showExperienceToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                        }
                    }
                }
                if (!AppHelpers.isNetAmountEmpty(promocodeDetailResponse)) {
                    String text = activity.getResources().getString(R.string.doller_sign) + promocodeDetailResponse.getResult().getNetAmount();
                    activity.netAmountText.setText(text);
                }

                // The discount label needs both the discount percent and the net amount to be
                // non-null and non-empty; for example, percent "10" and net "900" give "(10" +
                // str_discount_percent + "900)".
                if (promocodeDetailResponse.getResult().getDiscountPercent() != null && !AppHelpers.isDiscountPercentEmpty(promocodeDetailResponse) && promocodeDetailResponse.getResult().getNetAmount() != null && !AppHelpers.isNetAmountEmpty(promocodeDetailResponse)) {
                    activity.discountPercentText.setVisibility(View.VISIBLE);
                    String text = AppHelpers.createStringBuilderFromString("(").append(promocodeDetailResponse.getResult().getDiscountPercent()).append(activity.getResources().getString(R.string.str_discount_percent)).append(promocodeDetailResponse.getResult().getNetAmount()).append(")").toString();
                    activity.discountPercentText.setText(text);
                } else {
                    activity.discountPercentText.setVisibility(View.GONE);
                }
                if (!AppHelpers.isTaxAmountEmpty(promocodeDetailResponse)) {
                    String text = activity.getResources().getString(R.string.doller_sign) + promocodeDetailResponse.getResult().getTaxAmount();
                    activity.taxAmountText.setText(text);
                }

                // There are three cases: no discount field, a "0" discount, or a real one. The
                // summary layout is made visible in all three. Only a real discount shows the
                // discount row, with a leading minus, such as "-" + sign + "100".
                if (!AppHelpers.isDiscountAppliedEmpty(promocodeDetailResponse)) {
                    if (!AppHelpers.isDiscountAppliedEquals(promocodeDetailResponse, "0")) {
                        String text = AppHelpers.createStringBuilderFromString("-").append(activity.getResources().getString(R.string.doller_sign)).append(promocodeDetailResponse.getResult().getDiscountApplied()).toString();
                        activity.discountRow.setVisibility(View.VISIBLE);
                        activity.discountAppliedText.setText(text);
                        activity.summaryLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.discountRow.setVisibility(View.GONE);
                        activity.summaryLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.discountRow.setVisibility(View.GONE);
                    activity.summaryLayout.setVisibility(View.VISIBLE);
                }
                if (!AppHelpers.isAmountPayableEmpty(promocodeDetailResponse, new StringBuilder(), "")) {
                    StringBuilder sb18 = new StringBuilder();
                    activity.amountPayable = AppHelpers.appendAmountPayable(promocodeDetailResponse, sb18, "");
                    StringBuilder stringBuilder = new StringBuilder().append(activity.getResources().getString(R.string.doller_sign));
                    AppHelpers.appendStringSetText(stringBuilder, activity.amountPayable, activity.amountPayableText);
                    // A payable of "0", "0.0" or "0.00" is replaced by the value_float_zero
                    // string, so every zero form looks the same.
                    if (activity.amountPayable.equals("0") || activity.amountPayable.equals("0.0") || activity.amountPayable.equals("0.00")) {
                        AppHelpers.setExperienceText(activity, R.string.value_float_zero, activity.amountPayableText);
                    }
                }
                // The promo was applied but gave no discount: the label is reset, and a non-empty
                // code also gets an invalid promo toast.
                if (promoApplied && AppHelpers.isDiscountAppliedEquals(promocodeDetailResponse, "0")) {
                    if (activity.promoCode.isEmpty()) {
                        AppHelpers.setExperienceText(activity, R.string.apply_promocode, activity.promoCodeText);
                    } else {
                        AppHelpers.setExperienceText(activity, R.string.apply_promocode, activity.promoCodeText);
                        AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.dl_invalid_promocode_msg_for_user), AndroidDesignHelper.TYPE_WARNING);
                    }
                }
            }
            // Hidden after any success, even when getResult() is null.
            activity.errorLayout.setVisibility(View.GONE);
        } else if (response != null && "error".equals(response.getStatus())) {
            AppHelpers.setExperienceText(activity, R.string.value_float_zero, activity.totalAreaText);
            AppHelpers.setExperienceText(activity, R.string.value_float_zero, activity.ratePerUnitText);
            AppHelpers.setExperienceText(activity, R.string.value_float_zero, activity.totalAmountText);
            AppHelpers.setExperienceText(activity, R.string.value_float_zero, activity.taxAmountText);
            AppHelpers.setExperienceText(activity, R.string.value_float_zero, activity.discountAppliedText);
            AppHelpers.setExperienceText(activity, R.string.value_float_zero, activity.amountPayableText);
            AppHelpers.setExperienceText(activity, R.string.value_float_zero, activity.netAmountText);
            activity.errorLayout.setVisibility(View.VISIBLE);
        } else {
            // The views keep their previous text; only the toast is shown.
            AppHelpers.showExperienceToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
