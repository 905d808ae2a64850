/*
 * Handles a secondary color palette reply by replacing the activity's secondary list with the
 * returned colors and deriving secondarySelected from the isSelected flags the server sent, then
 * showing and refreshing the list. It marks no entry itself and leaves selectedSecondaryCode
 * untouched. Errors show the server's message or a default one.
 */
package com.ralrenor.utec.threed.color_palette.activity;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.threed.network.model.colorPalette.ReturnColorPaletteResponseThreeD;

public final
class SecondarySelectionCheckListener implements NetworkManagerListener {
    public final ColorPaletteActivity3D activity;

    public
    SecondarySelectionCheckListener(ColorPaletteActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.binding.utecLoaderView.dismissUtecLoader(activity);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            ReturnColorPaletteResponseThreeD returnColorPaletteResponseThreeD = (ReturnColorPaletteResponseThreeD) restResponse;
            activity.secondaryValues.clear();
            activity.secondaryValues.addAll(returnColorPaletteResponseThreeD.getResult());
            // secondarySelected ends true only when every returned item is selected, because the
            // loop sets it false and stops at the first unselected one; for example flags true,
            // false, true give false. An empty result runs no iteration and keeps the previous
            // value.
            for (int i = 0; i < activity.secondaryValues.size(); i++) {
                if (!activity.secondaryValues.get(i).getIsSelected()) {
                    activity.secondarySelected = false;
                    break;
                }
                activity.secondarySelected = true;
            }
            activity.binding.secondaryValuesLayout.setVisibility(View.VISIBLE);
            activity.secondaryValuesAdapter.notifyDataSetChanged();
            // Returning here keeps the error branches below from running after a success.
            return;
        }
        if (restResponse != null && "error".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showTimedErrorToast(activity, restResponse.getException().getError().getMessage());
        } else {
            AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
