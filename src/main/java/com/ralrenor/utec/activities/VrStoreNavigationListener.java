/*
 * On click, this builds a navigation URI from "google.navigation:q=" and the store's latitude and
 * longitude, for example q=12.5,76.25. It points the intent at the Google Maps app and hands it to
 * DialogHelper.showExternalLinkDialog rather than starting it directly.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.helpers.DialogHelper;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;

/**
 * OnClick listener for navigation for map
 */

public final class VrStoreNavigationListener implements View.OnClickListener {
    public final VisualizationDetailActivity activity;
    public final MyDesignDetailVr designDetail;

    public VrStoreNavigationListener(VisualizationDetailActivity value, MyDesignDetailVr value2) {
        activity = value;
        designDetail = value2;
    }

    @Override
    public void onClick(View v) {
        Uri gmmIntentUri = AppHelpers.parseUriConcat("google.navigation:q=",
                designDetail.getThreeDToVR().getStoreLatitude() + "," +
                designDetail.getThreeDToVR().getStoreLongitude());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        // FLAG_ACTIVITY_NEW_TASK launches Maps in its own task instead of on this app's back
        // stack.
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DialogHelper.showExternalLinkDialog(mapIntent, activity);
    }
}
