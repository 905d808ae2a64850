/*
 * Fills one service info row from a ServiceInfoData: name, description, an optional
 * solarSavingsCta, a cost area, an optional delivery time and an optional count of this month's
 * service requests. Service id 1 alone gets solarSavingsCta. Ids 1, 14 and 15 show a quotation
 * notice in place of a price, and every other id shows the cost after a currency character. The
 * constructor saves the price text's inflated size and typeface so that a bind with a positive
 * cost can restore them after a non-positive cost has changed them on the same recycled holder.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.landing_pages.LandingActivity;
import com.ralrenor.utec.activities.landing_pages.api.models.ServiceInfo;
import com.ralrenor.utec.activities.landing_pages.modals.ServiceInfoData;
import com.ralrenor.utec.databinding.ItemInfoBinding;


import org.jetbrains.annotations.NotNull;
import android.view.View;

public final class InfoViewHolder extends RecyclerView.ViewHolder {
    
    @NotNull
    public final ItemInfoBinding binding;
    @NotNull
    public final LandingActivity activity;
    /**
     * Size in pixels, since TextView.getTextSize returns pixels; that is why it is reapplied with
     * COMPLEX_UNIT_PX rather than with the sp unit of setTextSize(float).
     */
    private final float priceTextSize;
    private final Typeface priceTypeface;
    public static final int DEFAULT_VALUE;

    /**
     * Each path sets every view it controls to VISIBLE or GONE, because a recycled holder keeps
     * whatever its previous bind left.
     */
    public final void setDataForInfo(@NotNull ServiceInfoData data) {
        ServiceInfo serviceInfo = data.getServiceInfo();
        this.binding.planNameText.setText(data.getServiceName());
        this.binding.planDescText.setText(serviceInfo.getServiceDescription());
        if (data.getServiceId() == 1) {
            this.binding.solarSavingsCta.setVisibility(View.VISIBLE);
            this.binding.solarSavingsCta.setOnClickListener(new SolarCalculatorClickListener(this));
        } else {
            // Hiding the CTA here stops a row reused from an id-1 bind from still showing it.
            this.binding.solarSavingsCta.setVisibility(View.GONE);
        }
        // Quotation path: the cost area shows a fixed message, and the startingLbl and priceText
        // pair stays hidden.
        if (data.getServiceId() == 14 || data.getServiceId() == 15 || data.getServiceId() == 1) {
            this.binding.serviceCost.setVisibility(View.VISIBLE);
            this.binding.serviceCostTxt.setVisibility(View.VISIBLE);
            this.binding.serviceCostTxt.setText(this.activity.getResources().getString(R.string.quotation_will_be_shared_afetr_visit));
            CharSequence serviceDeliveryTime = serviceInfo.getServiceDeliveryTime();
            // Null or zero-length text hides both delivery views; any other text, even a single
            // space, shows them.
            if (serviceDeliveryTime == null || serviceDeliveryTime.length() == 0) {
                this.binding.deliveredTime.setVisibility(View.GONE);
                this.binding.serviceDeliveryTime.setVisibility(View.GONE);
            } else {
                this.binding.deliveredTime.setVisibility(View.VISIBLE);
                this.binding.serviceDeliveryTime.setVisibility(View.VISIBLE);
                this.binding.serviceDeliveryTime.setText(serviceInfo.getServiceDeliveryTime());
            }
            this.binding.startingLbl.setVisibility(View.GONE);
            this.binding.priceText.setVisibility(View.GONE);
            Integer displayTotalSr = serviceInfo.getDisplayTotalSr();
            // The request line shows only when displayTotalSr is null or non-zero and
            // totalSRThisMonth is non-null and non-zero. For example, displayTotalSr 1 with 12
            // requests shows it, while displayTotalSr 0 or a count of 0 hides it.
            if (displayTotalSr == null || displayTotalSr.intValue() != 0) {
                if (serviceInfo.getTotalSRThisMonth() != null) {
                    Integer totalSRThisMonth = serviceInfo.getTotalSRThisMonth();
                    if (totalSRThisMonth == null || totalSRThisMonth.intValue() != 0) {
                        this.binding.serviceRequest.setVisibility(View.VISIBLE);
                        this.binding.serviceRequestData.setVisibility(View.VISIBLE);
                        // The parts are joined by single spaces: the this-month string, the count,
                        // the service name taken from ServiceInfo, and the service-request string.
                        this.binding.serviceRequestData.setText(this.activity.getResources().getString(R.string.str_this_month) + " " + serviceInfo.getTotalSRThisMonth() + " " + serviceInfo.getServiceName() + " " + this.activity.getResources().getString(R.string.service_request));
                    } else {
                        this.binding.serviceRequest.setVisibility(View.GONE);
                        this.binding.serviceRequestData.setVisibility(View.GONE);
                    }
                } else {
                    this.binding.serviceRequest.setVisibility(View.GONE);
                    this.binding.serviceRequestData.setVisibility(View.GONE);
                }
            } else {
                this.binding.serviceRequest.setVisibility(View.GONE);
                this.binding.serviceRequestData.setVisibility(View.GONE);
            }
        } else {
            // Price path: the quotation views are hidden and the starting label and price are
            // shown, unless the cost turns out to be null below.
            this.binding.serviceCost.setVisibility(View.GONE);
            this.binding.serviceCostTxt.setVisibility(View.GONE);
            CharSequence serviceDeliveryTime = serviceInfo.getServiceDeliveryTime();
            if (serviceDeliveryTime == null || serviceDeliveryTime.length() == 0) {
                this.binding.deliveredTime.setVisibility(View.GONE);
                this.binding.serviceDeliveryTime.setVisibility(View.GONE);
            } else {
                this.binding.deliveredTime.setVisibility(View.VISIBLE);
                this.binding.serviceDeliveryTime.setVisibility(View.VISIBLE);
                this.binding.serviceDeliveryTime.setText(serviceInfo.getServiceDeliveryTime());
            }
            this.binding.startingLbl.setVisibility(View.VISIBLE);
            this.binding.priceText.setVisibility(View.VISIBLE);
            if (serviceInfo.getServiceCost() != null) {
                // The long is widened to double for the test, so a cost of 499 takes this branch
                // and 0 or a negative cost takes the else branch.
                if (serviceInfo.getServiceCost().longValue() > 0.0) {
                    // Undoes the 15sp size and normal typeface that a non-positive cost may have
                    // left on this holder.
                    this.binding.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.priceTextSize);
                    this.binding.priceText.setTypeface(this.priceTypeface);
                    if (kotlin.text.StringsKt.contains(data.getServiceName(), "2D", false)) {
                        // The text is the currency character, then the cost, then "/-", so 499
                        // becomes that character followed by 499/-; the "2D" test is
                        // case-sensitive.
                        this.binding.priceText.setText(com.android.tools.r8.AppHelpers.createStringBuilderChar('\u20b9').append(serviceInfo.getServiceCost()).append("/-").toString());
                    } else {
                        this.binding.priceText.setText(com.android.tools.r8.AppHelpers.createStringBuilderChar('\u20b9').append(serviceInfo.getServiceCost()).append("/-").toString());
                    }
                } else {
                    // setTextSize(float) takes sp, so this is 15sp, unlike the pixel size restored
                    // above.
                    this.binding.priceText.setTextSize(15.0f);
                    this.binding.priceText.setTypeface((Typeface) null, Typeface.NORMAL);
                    this.binding.priceText.setText(com.android.tools.r8.AppHelpers.createStringBuilderChar('\u20b9').append(serviceInfo.getServiceCost()).append("/-").toString());
                }
            } else {
                // A null cost hides both price views again, overriding the VISIBLE set before the
                // check.
                this.binding.startingLbl.setVisibility(View.GONE);
                this.binding.priceText.setVisibility(View.GONE);
            }
            Integer displayTotalSr = serviceInfo.getDisplayTotalSr();
            // Same request-line rules and text as on the quotation path.
            if (displayTotalSr == null || displayTotalSr.intValue() != 0) {
                if (serviceInfo.getTotalSRThisMonth() != null) {
                    Integer totalSRThisMonth = serviceInfo.getTotalSRThisMonth();
                    if (totalSRThisMonth == null || totalSRThisMonth.intValue() != 0) {
                        this.binding.serviceRequest.setVisibility(View.VISIBLE);
                        this.binding.serviceRequestData.setVisibility(View.VISIBLE);
                        this.binding.serviceRequestData.setText(this.activity.getResources().getString(R.string.str_this_month) + " " + serviceInfo.getTotalSRThisMonth() + " " + serviceInfo.getServiceName() + " " + this.activity.getResources().getString(R.string.service_request));
                    } else {
                        this.binding.serviceRequest.setVisibility(View.GONE);
                        this.binding.serviceRequestData.setVisibility(View.GONE);
                    }
                } else {
                    this.binding.serviceRequest.setVisibility(View.GONE);
                    this.binding.serviceRequestData.setVisibility(View.GONE);
                }
            } else {
                this.binding.serviceRequest.setVisibility(View.GONE);
                this.binding.serviceRequestData.setVisibility(View.GONE);
            }
        }
        // Attached on every bind, whichever branch ran, so callIcon always carries a
        // CallPopUpClickListener built around this holder.
        this.binding.callIcon.setOnClickListener(new CallPopUpClickListener(this));
    }

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Reading priceText's size and typeface here, before any bind, captures the inflated values;
     * reading them during a bind could pick up the 15sp left by an earlier non-positive cost.
     */
    public InfoViewHolder(@NotNull ItemInfoBinding binding, @NotNull LandingActivity activity) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
        this.priceTextSize = binding.priceText.getTextSize();
        this.priceTypeface = binding.priceText.getTypeface();
    }
}
