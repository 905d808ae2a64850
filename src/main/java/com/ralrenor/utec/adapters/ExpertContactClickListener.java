/*
 * Starts a call to an expert when tapped, handing the expert's mobile number and resource path to
 * the adapter's callMaskingHelper.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ExpertType;

import java.util.Objects;

public final class ExpertContactClickListener implements View.OnClickListener {
    public final FavouriteExpertTypeAdapter adapter;
    public final ExpertType expert;

    public ExpertContactClickListener(FavouriteExpertTypeAdapter adapter, ExpertType expert) {
        this.adapter = adapter;
        this.expert = expert;
    }

    @Override
    public void onClick(View v) {
        // Fails with NullPointerException before any expert field is read if the adapter is null.
        Objects.requireNonNull(this.adapter);
        String mobNumber = this.expert.getMobNumber();
        String resourcePath = this.expert.getResourcePath();
        // The label "Partner" and an empty string are fixed arguments for every expert.
        this.adapter.callMaskingHelper.placeCall(mobNumber, "Partner", "", resourcePath);
    }
}
