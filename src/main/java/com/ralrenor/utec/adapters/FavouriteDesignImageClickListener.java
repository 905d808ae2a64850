/*
 * Opens ShowImageDialogActivity with a favourite design's image when that image is tapped. The
 * row's image URL is copied into a new HousePlanList, which travels as a parcelable in a Bundle.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.ShowImageDialogActivity;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PayloadResponse;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

public final class FavouriteDesignImageClickListener implements View.OnClickListener {
    public final FavouritesDesignLibraryAdapter adapter;
    public final PayloadResponse payloadResponse;

    public FavouriteDesignImageClickListener(FavouritesDesignLibraryAdapter favouritesDesignLibraryAdapter, PayloadResponse payloadResponse) {
        this.adapter = favouritesDesignLibraryAdapter;
        this.payloadResponse = payloadResponse;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, ShowImageDialogActivity.class);
        Bundle bundle = new Bundle();
        // Only the image URL is set on this HousePlanList; its other fields keep the defaults the
        // class gives them.
        HousePlanList housePlan = new HousePlanList();
        housePlan.setImageUrl(this.payloadResponse.getImageUrl());
        // The receiving activity reads the plan under this key, so the two names must match.
        bundle.putParcelable("houseObjectExtra", housePlan);
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
