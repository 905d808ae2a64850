/*
 * Handles the server reply to a primary color palette request. On success it replaces the
 * activity's primary list with the returned colors, marks the entry whose code matches the code
 * given at construction, stores that code as the selected one, then shows and refreshes the list.
 * An error status shows the server's message, and a null reply or any other status shows a default
 * error.
 */
package com.ralrenor.utec.threed.color_palette.activity;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.threed.network.model.colorPalette.ReturnColorPaletteResponseThreeD;

public final
class PrimaryColorsResponseListener implements NetworkManagerListener {
    public final ColorPaletteActivity3D activity;
    public final String primaryCode;

    public
    PrimaryColorsResponseListener(ColorPaletteActivity3D activity, String primaryCode) {
        this.activity = activity;
        this.primaryCode = primaryCode;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before the status check, so it closes on every outcome.
        activity.binding.utecLoaderView.dismissUtecLoader(activity);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            ReturnColorPaletteResponseThreeD returnColorPaletteResponseThreeD = (ReturnColorPaletteResponseThreeD) restResponse;
            activity.primaryValues.clear();
            activity.primaryValues.addAll(returnColorPaletteResponseThreeD.getResult());
            // Every entry with a matching code is marked, duplicates included; if none match,
            // nothing is marked, yet selectedPrimaryCode is still set below.
            for (int i = 0; i < activity.primaryValues.size(); i++) {
                if (primaryCode.equals(activity.primaryValues.get(i).getCode())) {
                    activity.primaryValues.get(i).setIsSelected(true);
                }
            }
            activity.selectedPrimaryCode = primaryCode;
            activity.binding.primaryValuesLayout.setVisibility(View.VISIBLE);
            activity.primaryValuesAdapter.notifyDataSetChanged();
        } else if (restResponse != null && "error".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showTimedErrorToast(activity, restResponse.getException().getError().getMessage());
        } else {
            AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
