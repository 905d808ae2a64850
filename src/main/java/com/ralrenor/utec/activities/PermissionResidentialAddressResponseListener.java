/*
 * Builds the plot address from the user's residential address on the permission screen. A success
 * with a pin converts the result to an Address and carries over the stored plot size fields. It
 * saves the address back to RegulatoryInfoHelper and, when a plot is selected, loads construction
 * and plot regulatory info. A failed reply shows a warning toast. Errors during conversion show an
 * address validation warning, and any other error shows the default error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;
import com.ralrenor.utec.utils.Converters;

public final class PermissionResidentialAddressResponseListener implements NetworkManagerListener {
    public final PermissionActivity activity;
    public PermissionResidentialAddressResponseListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = PermissionActivity.TAG;
        try {
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                GetResidentialAddressResponse getResidentialAddressResponse = (GetResidentialAddressResponse) restResponse;
                // A success without a result or without a pin is dropped silently, with no toast
                // and no change to plotAddress.
                if (getResidentialAddressResponse.getResult() != null && getResidentialAddressResponse.getResult().getPin() != null) {
                    try {
                        getResidentialAddressResponse.getResult().toString();
                        Address residentialAddress = RegulatoryInfoHelper.getInstance().getResidentialAddress();
                        // With nothing stored yet, a blank Address supplies the plot area and
                        // width values, so they take its defaults.
                        if (residentialAddress == null) {
                            residentialAddress = new Address();
                        }
                        // The converted address replaces plotAddress before the four plot size
                        // fields are copied onto it. Area, width and their dimensions therefore
                        // come from the stored address, not from the server reply.
                        this.activity.plotAddress = Converters.residentialAddressToAddress(getResidentialAddressResponse.getResult());
                        this.activity.plotAddress.setPlotArea(residentialAddress.getPlotArea());
                        this.activity.plotAddress.setPlotAreaDimension(residentialAddress.getPlotAreaDimension());
                        this.activity.plotAddress.setPlotWidth(residentialAddress.getPlotWidth());
                        this.activity.plotAddress.setPlotWidthDimension(residentialAddress.getPlotWidthDimension());
                        // The merged address is stored back, so the next reply merges against this
                        // one.
                        RegulatoryInfoHelper.getInstance().setResidentialAddress(this.activity.plotAddress);
                        this.activity.plotAddress.toString();
                        // Without a selected plot the address is only stored, and no regulatory
                        // info is requested.
                        if (this.activity.plotSelected) {
                            this.activity.loadConstructionRegulatoryInfo(this.activity.plotAddress);
                            this.activity.loadPlotRegulatoryInfo(this.activity.plotAddress);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.ra_address_validation), AndroidDesignHelper.TYPE_WARNING);
                    }
                }
            } else {
                // Covers a null response and any status other than "success".
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_WARNING);
            }
        } catch (Exception e) {
            e.getMessage();
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
