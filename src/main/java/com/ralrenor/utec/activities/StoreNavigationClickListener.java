/*
 * Opens navigation to the store of a design detail. It builds a navigation URI from the store
 * coordinates, limits the intent to the maps app package, and passes it to
 * DialogHelper.showExternalLinkDialog instead of starting it directly.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrenor.utec.helpers.DialogHelper;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;

import java.util.Objects;

public final class StoreNavigationClickListener implements View.OnClickListener {
    public final VisualizationDetailActivityNew visualizationActivity;

    public final MyDesignDetailVr designDetail;

    public StoreNavigationClickListener(VisualizationDetailActivityNew visualizationActivity,
                                        MyDesignDetailVr designDetail) {
        this.visualizationActivity = visualizationActivity;
        this.designDetail = designDetail;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.visualizationActivity);
        // Coordinates are concatenated as given, so latitude 12.97 and longitude 77.59 give
        // "google.navigation:q=12.97,77.59".
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + this.designDetail.getThreeDToVR().getStoreLatitude() + "," + this.designDetail.getThreeDToVR().getStoreLongitude());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DialogHelper.showExternalLinkDialog(mapIntent, this.visualizationActivity);
    }
}
