/*
 * Handles the result of a material search started from the material landing page. On success, the
 * returned data is converted to Material objects; if the first one exists and has a resource path,
 * the details screen opens for it with the forReferrer flag set, and otherwise the material search
 * map opens. A non-success status shows the no-internet message instead.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Material;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetMaterialSearchResponse;
import com.ralrenor.utec.utils.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MaterialSearchListener implements NetworkManagerListener {

    public final MaterialLandingPageActivity activity;


    @Override
    public final void onResponse(RestResponse queryMaterialsResponse) {

        Objects.requireNonNull(this.activity);
        // The loader that searchMaterials showed is hidden first, whatever the response.
        this.activity.hideLoader();
        // A missing status counts as a failure here, because the literal is the receiver of
        // equals.
        if ("success".equals(queryMaterialsResponse.getStatus())) {
            // A null result or null data skips conversion and goes straight to the search map.
            if (((GetMaterialSearchResponse) queryMaterialsResponse).getResult() != null && ((GetMaterialSearchResponse) queryMaterialsResponse).getResult().getData() != null) {
                List<Material> materialList = Converters.queryMaterialsToMaterials(((GetMaterialSearchResponse) queryMaterialsResponse).getResult().getData());
                materialList.toString();
                // Only the first converted material is checked; an empty list, a null first entry
                // or an empty or null resource path all lead to the search map.
                if (((ArrayList<Material>) materialList).size() > 0 && ((ArrayList<Material>) materialList).get(0) != null && !TextUtils.isEmpty(((ArrayList<Material>) materialList).get(0).getResourcePath())) {
                    Material createdMat = ((ArrayList<Material>) materialList).get(0);
                    Intent materialSearchDetailsIntent = new Intent(this.activity, MaterialSearchDetailsActivity.class);
                    materialSearchDetailsIntent.putExtra("forReferrer", true);
                    materialSearchDetailsIntent.putExtra("MATERIAL", createdMat);
                    this.activity.startActivity(materialSearchDetailsIntent);
                } else {
                    this.activity.openMaterialSearchMap();
                }
            } else {
                this.activity.openMaterialSearchMap();
            }
        } else {
            AndroidDesignHelper.showRedToast(this.activity, this.activity.getString(R.string.common_no_internet_message));
        }
        AppHelpers.concatWithRestResponse(queryMaterialsResponse, "");
    }

    public MaterialSearchListener(MaterialLandingPageActivity activity) {
        this.activity = activity;
    }
}
