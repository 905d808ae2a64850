/*
 * Handles the reply to the color list request of the 3D color palette screen. On success it
 * refills the activity's primary and secondary lists from the one result list, marks the entries
 * whose names match the chosen names, and redraws the four adapters. It then asks for the shades
 * of each chosen side that is not the no-preference choice, passing the earlier code to
 * PrimaryColorsResponseListener or SecondaryColorsResponseListener. A null reply or an unknown
 * status ends in the default error toast.
 */
package com.ralrenor.utec.threed.color_palette.activity;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.threed.network.communicators.ThreeDCommunicators;
import com.ralrenor.utec.threed.network.model.colorPalette.ColorNameListSecondaryThreeD;
import com.ralrenor.utec.threed.network.model.colorPalette.ReturnColorPaletteResponseThreeD;
import com.ralrenor.utec.values.Constants;

import org.json.JSONObject;

public final
class ColorPaletteListResponseListener implements NetworkManagerListener {
    /**
     * The screen whose lists, adapters, loader and selection fields this listener rewrites.
     */
    public final ColorPaletteActivity3D activity;
    /**
     * The names become the activity's selection only after a successful reply, and the codes are
     * handed to the shade requests.
     */
    public final String primaryName;
    public final String primaryCode;
    public final String secondaryName;
    public final String secondaryCode;

    public
    ColorPaletteListResponseListener(ColorPaletteActivity3D activity, String primaryName, String primaryCode, String secondaryName, String secondaryCode) {
        this.activity = activity;
        this.primaryName = primaryName;
        this.primaryCode = primaryCode;
        this.secondaryName = secondaryName;
        this.secondaryCode = secondaryCode;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader closes before the status is checked, so it also closes on error and null
        // replies.
        activity.binding.utecLoaderView.dismissUtecLoader(activity);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // A success reply is taken to be the palette response type; any other type here throws
            // ClassCastException.
            ReturnColorPaletteResponseThreeD returnColorPaletteResponseThreeD = (ReturnColorPaletteResponseThreeD) restResponse;
            activity.selectedPrimaryName = primaryName;
            activity.selectedSecondaryName = secondaryName;
            // The name lists and primaryColors and secondaryColors are cleared, so a second
            // response replaces the earlier entries.
            activity.primaryValueCache.clear();
            activity.secondaryValueCache.clear();
            activity.primaryColors.clear();
            activity.secondaryColors.clear();
            // Both caches come from the same result, so the primary and secondary sides offer the
            // same colors.
            activity.primaryValueCache.addAll(returnColorPaletteResponseThreeD.getResult());
            activity.secondaryValueCache.addAll(returnColorPaletteResponseThreeD.getResult());
            activity.primaryColors.addAll(activity.primaryValueCache);
            // Secondary entries are built anew, unselected, one per cache entry in the same order,
            // so index i of secondaryColors and of secondaryValueCache names the same color; the
            // selection loop below relies on this.
            for (int i = 0; i < activity.secondaryValueCache.size(); i++) {
                activity.secondaryColors.add(new ColorNameListSecondaryThreeD(activity.secondaryValueCache.get(i).getId(),
                        activity.secondaryValueCache.get(i).getColor_name(), activity.secondaryValueCache.get(i).getCode(),
                        Boolean.FALSE, activity.secondaryValueCache.get(i).getColor_name_translated()));
            }
            // Matching ignores case: with primaryName "blue", an entry named "Blue" is selected
            // and every other entry is cleared; two entries with that name would both be selected.
            for (int i = 0; i < activity.primaryValueCache.size(); i++) {
                if (activity.primaryValueCache.get(i).getColor_name().equalsIgnoreCase(primaryName)) {
                    activity.primaryColors.get(i).setIsSelected(Boolean.TRUE);
                } else {
                    activity.primaryColors.get(i).setIsSelected(Boolean.FALSE);
                }
            }
            for (int i = 0; i < activity.secondaryValueCache.size(); i++) {
                if (activity.secondaryValueCache.get(i).getColor_name().equalsIgnoreCase(secondaryName)) {
                    activity.secondaryColors.get(i).setIsSelected(Boolean.TRUE);
                } else {
                    activity.secondaryColors.get(i).setIsSelected(Boolean.FALSE);
                }
            }
            activity.primaryListAdapter.notifyDataSetChanged();
            activity.secondaryListAdapter.notifyDataSetChanged();
            activity.primaryValuesAdapter.notifyDataSetChanged();
            activity.secondaryValuesAdapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(primaryName)) {
                // Unlike the list matching, this test is case-sensitive; the no-preference choice
                // hides the shade row and empties the stored code instead of fetching shades.
                if (primaryName.equals(Constants.NO_PREFERENCES)) {
                    activity.binding.primaryValuesLayout.setVisibility(View.GONE);
                    activity.selectedPrimaryCode = "";
                } else if (NetworkHelper.getInstance(activity).isNetworkAvailable(true)) {
                    activity.binding.utecLoaderView.showUtecLoader(activity);
                    try {
                        SimpleGetRequest request = new SimpleGetRequest();
                        JSONObject object = new JSONObject();
                        // For primaryName "Blue" the query parameter jsonQuery holds
                        // {"colorName":"Blue"}.
                        object.accumulate("colorName", primaryName);
                        request.getQueryParams().put("jsonQuery", object);
                        ThreeDCommunicators.getOrCreateInstance(activity).getColorPaletteCode(request, new PrimaryColorsResponseListener(activity, primaryCode));
                    } catch (Exception exception) {
                        activity.binding.utecLoaderView.dismissUtecLoader(activity);
                        AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.common_default_error_message));
                    }
                }
            }
            if (!TextUtils.isEmpty(secondaryName)) {
                if (secondaryName.equals(Constants.NO_PREFERENCES)) {
                    activity.binding.secondaryValuesLayout.setVisibility(View.GONE);
                    activity.selectedSecondaryCode = "";
                } else if (NetworkHelper.getInstance(activity).isNetworkAvailable(true)) {
                    // When both sides are fetched, the loader is shown again while the primary
                    // request may still be open.
                    activity.binding.utecLoaderView.showUtecLoader(activity);
                    try {
                        SimpleGetRequest request = new SimpleGetRequest();
                        JSONObject object = new JSONObject();
                        object.accumulate("colorName", secondaryName);
                        request.getQueryParams().put("jsonQuery", object);
                        ThreeDCommunicators.getOrCreateInstance(activity).getColorPaletteCode(request, new SecondaryColorsResponseListener(activity, secondaryCode));
                    } catch (Exception exception) {
                        activity.binding.utecLoaderView.dismissUtecLoader(activity);
                        AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.common_default_error_message));
                    }
                }
            }
        } else if (restResponse != null && "error".equals(restResponse.getStatus())) {
            // An error reply shows the server's own message rather than the default one.
            AndroidDesignHelper.showTimedErrorToast(activity, restResponse.getException().getError().getMessage());
        } else {
            AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
