/*
 * Places an anonymous call to the store booked for a VR visit when the call action on
 * VisualizationDetailActivity is tapped. The store number is read from the detail's ThreeDToVR
 * record at click time and handed to the activity's callMaskingHelper. A null or empty number
 * shows a red "Mobile number not present." toast instead.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;

public final class VisualizationDetailStoreCallClickListener implements View.OnClickListener {
    public final VisualizationDetailActivity detailActivity;

    public final MyDesignDetailVr paramMyDesignDetail;

    public VisualizationDetailStoreCallClickListener(VisualizationDetailActivity paramDesignRapidFullActivity, MyDesignDetailVr paramMyDesignDetail) {

        detailActivity = paramDesignRapidFullActivity;
        this.paramMyDesignDetail = paramMyDesignDetail;
    }

    @Override
    public final void onClick(View paramView) {
        // getThreeDToVR() must not be null here. VisualizationDetailRequestListener attaches this
        // listener only after checking that the visit record and its date exist.
        if (paramMyDesignDetail.getThreeDToVR().getStoreNumber() != null && !TextUtils.isEmpty(paramMyDesignDetail.getThreeDToVR().getStoreNumber())) {
            detailActivity.callMaskingHelper.placeAnonymousCall(paramMyDesignDetail.getThreeDToVR().getStoreNumber());
        } else {
            AndroidDesignHelper.showRedToast(detailActivity.getApplicationContext(), "Mobile number not present.");
        }
    }
}
