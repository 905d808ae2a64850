/*
 * Opens ReadMorePackageServiceActivity for a tapped package service, passing that service's stage
 * and description as extras.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class PackageServiceClickListener implements RecyclerViewClickListener {
    public final ListOfPackageService activity;

    public PackageServiceClickListener(final ListOfPackageService activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int clickIndex, int flag) {
        // Only clicks with flag 1 open the screen; others are ignored. The extra keys are spelled
        // as shown, and the receiving screen must read them with the same spelling.
        if (flag == 1) {
            Intent intent = new Intent(activity, ReadMorePackageServiceActivity.class);
            intent.putExtra("stageOfConstrunction", activity.services.get(clickIndex).getStageofService());
            intent.putExtra("stageOfConstrunctiontranslation", activity.services.get(clickIndex).getDescription());
            activity.startActivity(intent);
        }
    }
}
