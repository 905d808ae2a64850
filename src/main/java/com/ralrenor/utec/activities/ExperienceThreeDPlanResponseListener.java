/*
 * Handles the design-detail reply for ExperienceThreeDPlanActivity and fills that screen from it.
 * A success reply that has a result is stored as the activity's designDetail. Unless hideEstimate
 * is set, the plot area is parsed and converted to square feet, the floor count is copied, and
 * then either a price is fetched or, for the two VR bundle types, every cost label is set to zero.
 * The address, plan name and plan image are then filled from the stored detail. Any other reply
 * only shows the default error toast, and the loader is dismissed before anything else happens.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;
import android.view.View;

public final class ExperienceThreeDPlanResponseListener implements NetworkManagerListener {
    public final ExperienceThreeDPlanActivity activity;

    public ExperienceThreeDPlanResponseListener(final ExperienceThreeDPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equals(restResponse.getStatus())) {
            // The cast assumes that a success reply to this request is a
            // GetMyDesignDetailResponse. Any other subtype throws ClassCastException.
            GetMyDesignDetailResponse response = (GetMyDesignDetailResponse) restResponse;
            if (response.getResult() != null) {
                MyDesignDetailVr result = response.getResult();
                activity.designDetail = result;
                if (!activity.hideEstimate) {
                    // The design types are fixed here as 3D primary and 2D secondary, and both are
                    // passed to fetchDesignPrice below.
                    activity.primaryDesignType = "3D";
                    activity.secondaryDesignType = "2D";
                    // Parsing needs a non-empty plotArea. Otherwise plotAreaValue, plotAreaUnit,
                    // formattedPlotArea and builtUpArea keep their earlier values, and those
                    // values are what reach fetchDesignPrice.
                    if (result != null && result.getPlotDetails() != null
                            && !TextUtils.isEmpty(result.getPlotDetails().getPlotArea())) {
                        // plot area comes as "<value> <unit>"
                        String[] areaParts = result.getPlotDetails().getPlotArea().split("\\s+");
                        // An area with no space leaves the unit empty, so no conversion is
                        // applied.
                        activity.plotAreaValue = areaParts[0];
                        activity.plotAreaUnit = areaParts.length > 1 ? areaParts[1] : "";
                        // Square-foot units are used unchanged. A unit counts as square feet if it
                        // matches one of the four string resources, contains "sq.ft." or equals
                        // "sq.ft". For example, "1200 sq.ft" gives plotAreaSqft 1200.0 and
                        // formattedPlotArea "1200.00".
                        if (!TextUtils.isEmpty(activity.plotAreaUnit)) {
                            // convert the plot area to square feet
                            if (!AppHelpers.isExperienceStringEqual(activity, R.string.bt_sqft, activity.plotAreaUnit)
                                    && !AppHelpers.isExperienceStringEqual(activity, R.string.sqft, activity.plotAreaUnit)
                                    && !AppHelpers.isExperienceStringEqual(activity, R.string.dl_sqft, activity.plotAreaUnit)
                                    && !AppHelpers.isExperienceStringEqual(activity, R.string.sq_ft, activity.plotAreaUnit)
                                    && !activity.plotAreaUnit.contains("sq.ft.")
                                    && !activity.plotAreaUnit.equals("sq.ft")) {
                                // Units that match the sqkm string, equal "Sq.m" or contain "sq.m"
                                // are multiplied by 10.7639, so "100 Sq.m" becomes "1076.39".
                                // Every other unit is multiplied by 1089, so "2 X" becomes
                                // "2178.00".
                                if (!AppHelpers.isExperienceStringEqual(activity, R.string.sqkm, activity.plotAreaUnit)
                                        && !activity.plotAreaUnit.equals("Sq.m")
                                        && !activity.plotAreaUnit.contains("sq.m")) {
                                    // A non-numeric value makes parseDouble throw
                                    // NumberFormatException in any of the three branches, and this
                                    // method does not catch it.
                                    activity.plotAreaSqft = Double.parseDouble(activity.plotAreaValue) * 1089.0;
                                    activity.formattedPlotArea = String.format("%.2f",
                                            Double.valueOf(activity.plotAreaSqft));
                                    // Whenever a unit is present, each branch sets builtUpArea to
                                    // "-". Only the plot area carries a number.
                                    activity.builtUpArea = "-";
                                } else {
                                    activity.plotAreaSqft = Double.parseDouble(activity.plotAreaValue) * 10.7639;
                                    activity.formattedPlotArea = String.format("%.2f",
                                            Double.valueOf(activity.plotAreaSqft));
                                    activity.builtUpArea = "-";
                                }
                            } else {
                                activity.plotAreaSqft = Double.parseDouble(activity.plotAreaValue);
                                activity.formattedPlotArea = String.format("%.2f",
                                        Double.valueOf(activity.plotAreaSqft));
                                activity.builtUpArea = "-";
                            }
                        }
                    }
                    // floorCount is overwritten only when the result carries one. Otherwise the
                    // activity's earlier value is sent with the price request.
                    if (result != null && result.getHouseDetails() != null
                            && result.getHouseDetails().getFloorCount() != null) {
                        activity.floorCount = result.getHouseDetails().getFloorCount();
                    }
                    String bundleType = activity.bundleType;
                    // If bundleType is missing, the price is fetched with the VR argument forced
                    // to true. Any bundle type other than the two VR bundles uses the activity's
                    // vrSelected instead.
                    if (bundleType == null) {
                        activity.fetchDesignPrice(activity.primaryDesignType, activity.formattedPlotArea,
                                activity.builtUpArea, activity.designCategory, activity.secondaryDesignType,
                                true, activity.floorCount);
                    } else if (!bundleType.equals("2D_3D_VR_Bundle") && !activity.bundleType.equals("3D_VR_Bundle")) {
                        activity.fetchDesignPrice(activity.primaryDesignType, activity.formattedPlotArea,
                                activity.builtUpArea, activity.designCategory, activity.secondaryDesignType,
                                activity.vrSelected, activity.floorCount);
                    } else {
                        // For 2D_3D_VR_Bundle and 3D_VR_Bundle no price is fetched. All seven cost
                        // labels show the zero-value string, and the loader is dismissed a second
                        // time.
                        AppHelpers.setExperienceText(activity, R.string.value_float_zero, activity.threeDCostText);
                        AppHelpers.setExperienceText(activity, R.string.value_float_zero, activity.twoDCostText);
                        AppHelpers.setExperienceText(activity, R.string.value_float_zero, activity.vrCostText);
                        AppHelpers.setExperienceText(activity, R.string.value_float_zero, activity.gstText);
                        AppHelpers.setExperienceText(activity, R.string.value_float_zero, activity.discountText);
                        AppHelpers.setExperienceText(activity, R.string.value_float_zero, activity.subtotalText);
                        AppHelpers.setExperienceText(activity, R.string.value_float_zero, activity.totalCostText);
                        activity.loaderView.dismissUtecLoader(activity);
                    }
                    // The cost section is shown on every bundle path, including the zeroed one.
                    // Only hideEstimate hides it.
                    activity.costLayout.setVisibility(View.VISIBLE);
                    activity.costDivider.setVisibility(View.VISIBLE);
                } else {
                    activity.costLayout.setVisibility(View.GONE);
                    activity.costDivider.setVisibility(View.GONE);
                }
                // A screen opened from ExperienceThreeDPlanDetailActivity shows the cached
                // customer address, even when the plot has its own address. Otherwise the plot
                // address is used when present. When neither case applies, the label keeps its
                // previous text.
                if (!TextUtils.isEmpty(activity.sourceActivity)
                        && activity.sourceActivity.equals("ExperienceThreeDPlanDetailActivity")) {
                    String cacheAddress = activity.customerDetails.getCacheAddress();
                    activity.addressText.setText(cacheAddress);
                } else if (activity.designDetail.getPlotDetails() != null
                        && activity.designDetail.getPlotDetails().getPlotAddress() != null) {
                    activity.addressText.setText(activity.designDetail.getPlotDetails().getPlotAddress());
                }
                // A null plan name leaves the label unchanged.
                if (activity.designDetail.getPlanName() != null) {
                    activity.planNameText.setText(activity.designDetail.getPlanName());
                }
                MyDesignDetailVr designDetail = activity.designDetail;
                // The plan image falls back in this order: the first design image, then the first
                // 2D image, then the no-image drawable. A design image shows a progress drawable
                // while loading and the no-image drawable on error, and is resized to 720 by 640.
                if (designDetail != null && designDetail.getDesignImage() != null
                        && !activity.designDetail.getDesignImage().isEmpty()) {
                    for (int i = 0; i < activity.designDetail.getDesignImage().size(); i++) {
                        if (activity.designDetail.getDesignImage().size() > 0) {
                            RequestCreator requestCreator = Picasso.get()
                                    .load(activity.designDetail.getDesignImage().get(0));
                            requestCreator.placeholder(R.drawable.progress_animation_small);
                            requestCreator.resize(720, 640);
                            requestCreator.error(R.drawable.no_image_placeholder);
                            requestCreator.into(activity.planImage, null);
                        }
                    }
                } else {
                    if (activity.designDetail.getTwoDimensionalImages() != null
                            && !activity.designDetail.getTwoDimensionalImages().isEmpty()) {
                        for (int i = 0; i < activity.designDetail.getTwoDimensionalImages().size(); i++) {
                            if (activity.designDetail.getTwoDimensionalImages().size() > 0) {
                                AppHelpers.loadPicassoUrl(Picasso.get(), activity.designDetail.getTwoDimensionalImages().get(0),
                                        R.drawable.progress_animation_small, R.drawable.no_image_placeholder)
                                        .into(activity.planImage, null);
                            }
                        }
                    } else {
                        AppHelpers.loadPicassoImageById(R.drawable.no_image_placeholder, R.drawable.progress_animation_small,
                                R.drawable.no_image_placeholder).into(activity.planImage, null);
                    }
                }
            } else {
                // A success reply without a result is handled the same way as a failed reply.
                AppHelpers.showExperienceToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        } else {
            AppHelpers.showExperienceToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
