/*
 * Handles the shade list returned for a primary colour name. It dismisses the loader first. On
 * "success" it replaces activity.primaryValues with the result, updates primarySelected, shows the
 * shade grid and refreshes its adapter. On "error" it shows the server's message in a toast, and
 * any other outcome, including null, shows the generic error.
 */
package com.ralrenor.utec.threed.color_palette.activity;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.threed.network.model.colorPalette.ReturnColorPaletteResponseThreeD;

public final class ColorPaletteResponseListener implements NetworkManagerListener {
    public final ColorPaletteActivity3D activity;

    public ColorPaletteResponseListener(ColorPaletteActivity3D colorPaletteActivity3D) {
        this.activity = colorPaletteActivity3D;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.binding.utecLoaderView.dismissUtecLoader(activity);
        // This match is case-sensitive, so for example "SUCCESS" falls through to the generic
        // error toast.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            ReturnColorPaletteResponseThreeD response = (ReturnColorPaletteResponseThreeD) restResponse;
            activity.primaryValues.clear();
            // The list is refilled in place rather than replaced, because the field is final and
            // handed to the adapter.
            activity.primaryValues.addAll(response.getResult());
            //To check if all of the primary values are in isSelected state
            for (int i = 0; i < activity.primaryValues.size(); i++) {
                if (!activity.primaryValues.get(i).getIsSelected()) {
                    activity.primarySelected = false;
                    break;
                } else {
                    activity.primarySelected = true;
                }
            }
            activity.binding.primaryValuesLayout.setVisibility(View.VISIBLE);
            activity.primaryValuesAdapter.notifyDataSetChanged();
        } else if (restResponse != null && "error".equals(restResponse.getStatus())) {
            // The toast text comes from the error carried inside the response's exception.
            AndroidDesignHelper.showTimedErrorToast(activity, restResponse.getException().getError().getMessage());
        } else {
            AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
