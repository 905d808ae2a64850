/*
 * Click handler that calls the design's store number through the activity's callMaskingHelper, or
 * shows a red toast when no number is present.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;

public final class StoreCallClickListener implements View.OnClickListener {


    public final VisualizationDetailActivityNew activity;

    public final MyDesignDetailVr design;

    public StoreCallClickListener(VisualizationDetailActivityNew activity, MyDesignDetailVr design) {
        this.activity = activity;
        this.design = design;
    }


    @Override
    public final void onClick(View v) {
        // A null or empty store number takes the toast branch. getThreeDToVR() must return
        // non-null, or the click throws.
        if(design.getThreeDToVR().getStoreNumber() != null && !TextUtils.isEmpty(design.getThreeDToVR().getStoreNumber())){
            activity.callMaskingHelper.placeAnonymousCall(design.getThreeDToVR().getStoreNumber());
        }else{
            AndroidDesignHelper.showRedToast(activity.getApplicationContext(),"Mobile number not present.");
        }
    }
}
