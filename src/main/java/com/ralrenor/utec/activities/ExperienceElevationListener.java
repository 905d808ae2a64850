/*
 * Handles the design-detail network response for the 3D elevation screen, storing the returned
 * design in the activity's myDesignDetail and restoring the form from it. The loader is dismissed
 * first on every response. Then, on a "success" status, the plot address, the floor-count toggles,
 * and the plot area with its unit spinner are filled from the plot and house sections, each only
 * when its section is present. A success with no result shows an error toast, while a non-success
 * status only dismisses the loader.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Dimensions;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;

public final class ExperienceElevationListener implements NetworkManagerListener {
    public final ExperienceThreedElevationActivity activity;

    public ExperienceElevationListener(final ExperienceThreedElevationActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onResponse(RestResponse restResponse) {
        // Dismissed before the status check so the loader does not stay up on a failed request.
        activity.loaderView.dismissUtecLoader(activity);

        if ("success".equals(restResponse.getStatus())) {

            // The cast assumes this listener was registered for a design-detail call; any other
            // response subtype here throws ClassCastException.
            GetMyDesignDetailResponse response = (GetMyDesignDetailResponse) restResponse;

            if (response.getResult() != null) {
                activity.myDesignDetail = response.getResult();


                if (activity.myDesignDetail != null) {
                    if ((activity.myDesignDetail.getPlotDetails() != null) && (activity.myDesignDetail.getPlotDetails().getPlotAddress() != null)) {
                        activity.plotAddressInput.setText(activity.myDesignDetail.getPlotDetails().getPlotAddress());
                    }

                    if (activity.myDesignDetail.getHouseDetails() != null) {
                        String fc = activity.myDesignDetail.getHouseDetails().getFloorCount();

                        // floorCount is stored even when null, so the activity field mirrors the
                        // server value as it came.
                        activity.floorCount = activity.myDesignDetail.getHouseDetails().getFloorCount();

                        if (fc != null) {
                            // Floor count is matched in order against string resources through
                            // AppHelpers.isElevationStringEqual; the first match sets only that
                            // one toggle to checked.
                            if (AppHelpers.isElevationStringEqual(activity, R.string.hd_ground_plus_new, fc)) {
                                activity.groundToggle.setChecked(true);
                            } else if (AppHelpers.isElevationStringEqual(activity, R.string.hd_ground_1_floor, fc)) {
                                activity.ground1Toggle.setChecked(true);
                            } else if (AppHelpers.isElevationStringEqual(activity, R.string.hd_ground_2_floors, fc)) {
                                activity.ground2Toggle.setChecked(true);
                            } else if (AppHelpers.isElevationStringEqual(activity, R.string.hd_ground_3_floors, fc)) {
                                activity.ground3Toggle.setChecked(true);
                            } else if (AppHelpers.isElevationStringEqual(activity, R.string.fs_others, fc)) {
                                activity.othersToggle.setChecked(true);
                            } else {
                                activity.groundToggle.setChecked(false);
                                activity.ground1Toggle.setChecked(false);
                                activity.ground2Toggle.setChecked(false);
                                activity.ground3Toggle.setChecked(false);
                                activity.othersToggle.setChecked(false);
                            }
                        } else {
                            activity.groundToggle.setChecked(false);
                            activity.ground1Toggle.setChecked(false);
                            activity.ground2Toggle.setChecked(false);
                            activity.ground3Toggle.setChecked(false);
                            activity.othersToggle.setChecked(false);
                        }
                    }

                    if ((activity.myDesignDetail.getPlotDetails() != null) && (activity.myDesignDetail.getPlotDetails().getPlotArea() != null)) {

                        // Plot area is split on whitespace into a number and a unit; for example
                        // "1200 sqft" gives "1200" and "sqft". A value with no space leaves only
                        // one element, so no unit is read.
                        String[] plotAry = activity.myDesignDetail.getPlotDetails().getPlotArea().split("\\s+");
                        // A leading space yields an empty first element: " 1200 sqft" splits into
                        // "", "1200", "sqft", so the area shown is empty and the unit read is
                        // "1200".
                        String plotArea = plotAry[0];
                        String plotUnit = plotAry.length > 1 ? plotAry[1] : "";

                        activity.plotAreaView.setText(plotArea.trim());

                        // A negative index is treated as no match, and the unit spinner then keeps
                        // its current selection.
                        int indexPlotDimension = Dimensions.getPlotDimensionIndex(plotUnit);

                        if (indexPlotDimension > -1) {
                            activity.plotUnitSpinner.setSelection(indexPlotDimension);
                        }
                    }


                } else {
                    AppHelpers.showElevationToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                }


            } else {
                // Reached when the status is success but the result is null.
                AppHelpers.showElevationToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        }
    }
}
