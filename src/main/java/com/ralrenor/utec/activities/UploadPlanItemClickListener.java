/*
 * Launches the intent at the tapped position in the activity's intentList. A capture action is
 * replaced by a plain camera intent started with request code 2; others start as they are with
 * code 1. An empty list ignores the tap.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class UploadPlanItemClickListener implements RecyclerViewClickListener {
    public final UploadPlanActivityForDetailedEstimate activity;

    public UploadPlanItemClickListener(UploadPlanActivityForDetailedEstimate uploadPlanActivityForDetailedEstimate) {
        this.activity = uploadPlanActivityForDetailedEstimate;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int itemId) {
        if (this.activity.intentList.size() > 0) {
            Intent intent = this.activity.intentList.get(position);
            String action = intent.getAction();
            // An intent without an action throws NullPointerException here; the comparison ignores
            // case.
            Objects.requireNonNull(action);
            if (action.equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                this.activity.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 2);
            } else {
                this.activity.startActivityForResult(intent, 1);
            }
        }
    }
}
