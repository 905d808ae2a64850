/*
 * Handles a tap on an app choice in HomePlanEntryDetailActivity's bottom sheet. The tapped
 * position picks an intent from pdfIntents: a camera-capture intent goes to the activity's own
 * launchCamera, and any other is started for a result. The sheet is then cancelled.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class HomePlanEntryClickListener implements RecyclerViewClickListener {
    public final HomePlanEntryDetailActivity entryDetailActivity;

    public HomePlanEntryClickListener(HomePlanEntryDetailActivity instance) {
        this.entryDetailActivity = instance;
    }

    @Override
    public final void onRecyclerItemClick(View paramView, int paramInt1, int paramInt2) {

        if (entryDetailActivity.pdfIntents.size() > 0) {
            Intent intent = entryDetailActivity.pdfIntents.get(paramInt1);
            // An intent without an action throws here before anything is launched.
            if (Objects.requireNonNull(intent.getAction())
                    .equalsIgnoreCase(MediaStore.ACTION_IMAGE_CAPTURE)) {
                entryDetailActivity.launchCamera(2);
            } else {
                entryDetailActivity.startActivityForResult(intent, 1);
            }
            if (entryDetailActivity.bottomSheetDialog != null)
                entryDetailActivity.bottomSheetDialog.cancel();
        }
    }

}
