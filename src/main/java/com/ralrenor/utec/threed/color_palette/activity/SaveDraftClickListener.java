/*
 * Checks the primary and secondary color choices held on the activity and, when both pass, sends
 * them as a color palette draft and records an Adjust analytics event. The two selected flags may
 * be set to true here but are never reset to false, so a flag set by an earlier tap or another
 * listener stays true. Invalid input only shows an error toast, and no request is sent.
 */
package com.ralrenor.utec.threed.color_palette.activity;

import android.text.TextUtils;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ColorData;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ColorDetails;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

public final
class SaveDraftClickListener implements View.OnClickListener {
    public final ColorPaletteActivity3D activity;

    public
    SaveDraftClickListener(ColorPaletteActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String primaryName = activity.selectedPrimaryName;
        // A name counts as chosen when it is "No preferences" or when the stored code is anything
        // but the empty string; for example name "Red" with code "" leaves primarySelected as it
        // was.
        if (primaryName != null && (primaryName.equals("No preferences") || !"".equals(activity.selectedPrimaryCode))) {
            activity.primarySelected = true;
        }
        String secondaryName = activity.selectedSecondaryName;
        if (secondaryName != null && (secondaryName.equals("No preferences") || !"".equals(activity.selectedSecondaryCode))) {
            activity.secondarySelected = true;
        }
        // Validation fails when either name is null or empty or either flag is still false.
        if (TextUtils.isEmpty(activity.selectedPrimaryName) || TextUtils.isEmpty(activity.selectedSecondaryName) || !activity.primarySelected || !activity.secondarySelected) {
            // Both names empty, or both flags false, ask for both colors; otherwise the primary
            // side is checked before the secondary, so the first side found missing gets its own
            // message.
            if (TextUtils.isEmpty(activity.selectedPrimaryName) && TextUtils.isEmpty(activity.selectedSecondaryName)) {
                AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.please_select_primary_and_secondary_color));
            } else if (!activity.primarySelected && !activity.secondarySelected) {
                AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.please_select_primary_and_secondary_color));
            } else if (TextUtils.isEmpty(activity.selectedPrimaryName) || !activity.primarySelected) {
                AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.please_select_primary_color));
            } else if (TextUtils.isEmpty(activity.selectedSecondaryName) || !activity.secondarySelected) {
                AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.please_select_secondary_color));
            } else {
                AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.please_select_primary_and_secondary_color));
            }
        } else {
            // The request carries the service request id from the shared ThreedDataSingleton and
            // the tab name "color_palette", with each color's name and code nested under primary
            // and secondary.
            SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
            saveDraftRequestThreeD.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
            saveDraftRequestThreeD.setServiceTab("color_palette");
            ColorDetails colorDetails = new ColorDetails();
            colorDetails.setName(activity.selectedPrimaryName);
            colorDetails.setCode(activity.selectedPrimaryCode);
            ColorDetails colorDetails2 = new ColorDetails();
            colorDetails2.setName(activity.selectedSecondaryName);
            colorDetails2.setCode(activity.selectedSecondaryCode);
            ColorData colorData = new ColorData();
            colorData.setPrimary(colorDetails);
            colorData.setSecondary(colorDetails2);
            saveDraftRequestThreeD.setColor(colorData);
            // The loader view is passed to saveDraft, and the analytics event below is tracked as
            // soon as saveDraft returns, with no check of its result.
            CommonApiClass.saveDraft(activity, saveDraftRequestThreeD, activity.binding.utecLoaderView);
            AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
            com.android.tools.r8.AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number", "Home_Building_Stage", "Location");
            // The Location callback value is whatever addAdjustParamsReturnLocation returns for
            // this event, while Request_Type is fixed to "Color Palette".
            adjustEvent.addCallbackParameter("Location", com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(adjustEvent, "Request_Type", "Color Palette", "Mobile_Number", "Home_Building_Stage"));
            adjustEvent.addCallbackParameter("Request_Type", "Color Palette");
            Adjust.trackEvent(adjustEvent);
        }
    }
}
