/*
 * Handles the service-cost reply on the plans intro screen. A successful reply stores the cost in
 * shared preferences and shows it in the price text, followed by the R.string.excluding_gst text.
 * A failed or null reply opens the plans tutorial screen instead. The progress dialog is dismissed
 * after either path.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.DesignServiceResponse;

public final class AllPlansIntroServiceCostResponseListener implements NetworkManagerListener {

    public final AllPlansIntroActivity activity;
    /**
     * Design type given by the caller and compared by reference in the branches below.
     */
    public final String designType;

    public AllPlansIntroServiceCostResponseListener(AllPlansIntroActivity activity, String designType) {
        this.activity = activity;
        this.designType = designType;
    }

    @Override
    public void onResponse(RestResponse response) {
        if(response!=null){
            if ("success".equals(response.getStatus())) {
                // The cast relies on a success reply being a DesignServiceResponse.
                DesignServiceResponse designServiceResponse = (DesignServiceResponse) response;
                // The cost is written to preferences first and then read back from the shared
                // instance to build the text, so the stored and shown values match.
                SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setServiceCost(designServiceResponse.getResult().getServiceCost());
                if (designType == "2D") {
                    // The text is the fixed prefix symbol, then the cost, then "/- ", then the
                    // excluding-GST string. For example, a cost of 500 gives the symbol followed
                    // by "500/- " and that string.
                    activity.priceText.setText(AppHelpers.createStringBuilderFromString("\u20b9").append(SharedPreferencesHelper.getInstance().getServiceCost()).append("/- ").append(activity.getResources().getString(R.string.excluding_gst)).toString());
                } else if (designType == "VR"){
                    activity.priceText.setText(AppHelpers.createStringBuilderFromString("\u20b9").append(SharedPreferencesHelper.getInstance().getServiceCost()).append("/- ").append(activity.getResources().getString(R.string.excluding_gst)).toString());
                } else {
                    activity.priceText.setText(AppHelpers.createStringBuilderFromString("\u20b9").append(SharedPreferencesHelper.getInstance().getServiceCost()).append("/- ").append(activity.getResources().getString(R.string.excluding_gst)).toString());

                }
            } else {
                Intent intent = new Intent(activity,PlansTutorialPageActivity.class);
                activity.startActivity(intent);
            }
        }else{
            Intent intent = new Intent(activity,PlansTutorialPageActivity.class);
            activity.startActivity(intent);
        }
        // Runs after the tutorial screen is started as well, so both the success and failure paths
        // close the dialog.
        activity.progressDialog.dismiss();
    }
}
