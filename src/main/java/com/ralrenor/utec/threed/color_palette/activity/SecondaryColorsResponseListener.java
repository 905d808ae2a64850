/*
 * Handles the server reply to a secondary color palette request. On success it replaces the
 * activity's secondary list with the returned colors, marks the entry whose code equals the code
 * given at construction, records that code as selectedSecondaryCode, then shows and refreshes the
 * list. An error status shows the server's message, and a null reply or any other status shows a
 * default error toast.
 */
package com.ralrenor.utec.threed.color_palette.activity;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.threed.network.model.colorPalette.ReturnColorPaletteResponseThreeD;

public final
class SecondaryColorsResponseListener implements NetworkManagerListener {
    public final ColorPaletteActivity3D activity;
    public final String secondaryCode;

    public
    SecondaryColorsResponseListener(ColorPaletteActivity3D activity, String secondaryCode) {
        this.activity = activity;
        this.secondaryCode = secondaryCode;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Dismissing the loader first closes it whatever the outcome.
        activity.binding.utecLoaderView.dismissUtecLoader(activity);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            ReturnColorPaletteResponseThreeD returnColorPaletteResponseThreeD = (ReturnColorPaletteResponseThreeD) restResponse;
            activity.secondaryValues.clear();
            activity.secondaryValues.addAll(returnColorPaletteResponseThreeD.getResult());
            // Every matching entry is marked, duplicates included; with no match nothing is
            // marked, though selectedSecondaryCode is still set to secondaryCode.
            for (int i = 0; i < activity.secondaryValues.size(); i++) {
                if (secondaryCode.equals(activity.secondaryValues.get(i).getCode())) {
                    activity.secondaryValues.get(i).setIsSelected(true);
                }
            }
            activity.selectedSecondaryCode = secondaryCode;
            activity.binding.secondaryValuesLayout.setVisibility(View.VISIBLE);
            activity.secondaryValuesAdapter.notifyDataSetChanged();
        } else if (restResponse != null && "error".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showTimedErrorToast(activity, restResponse.getException().getError().getMessage());
        } else {
            AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
