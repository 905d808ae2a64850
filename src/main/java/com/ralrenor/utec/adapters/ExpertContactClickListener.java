package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ExpertType;

import java.util.Objects;

/**
 * Starts a masked call to the expert bound to this row.
 */
public final class ExpertContactClickListener implements View.OnClickListener {
    public final FavouriteExpertTypeAdapter adapter;
    public final ExpertType expert;

    public ExpertContactClickListener(FavouriteExpertTypeAdapter adapter, ExpertType expert) {
        this.adapter = adapter;
        this.expert = expert;
    }

    @Override
    public void onClick(View v) {
        FavouriteExpertTypeAdapter adapter = this.adapter;
        ExpertType expert = this.expert;
        Objects.requireNonNull(adapter);
        String mobNumber = expert.getMobNumber();
        String resourcePath = expert.getResourcePath();
        // The mobile number and resource path come from the expert. The "Partner" label and the
        // empty third argument are fixed.
        adapter.callMaskingHelper.placeCall(mobNumber, "Partner", "", resourcePath);
    }
}
