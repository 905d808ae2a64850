/*
 * Handles a tap on an app choice in ImageSearchIntroActivity's bottom sheet. The position indexes
 * shareIntents: a camera-capture intent goes to the activity's launchCamera, any other starts with
 * request code 1, and the sheet is cancelled afterwards.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class ImageSearchItemClickListener implements RecyclerViewClickListener {
    public final ImageSearchIntroActivity searchIntroActivity;

    public ImageSearchItemClickListener(ImageSearchIntroActivity instance) {
        this.searchIntroActivity = instance;
    }

    @Override
    public final void onRecyclerItemClick(View paramView, int paramInt1, int paramInt2) {

        // With an empty intent list the tap does nothing and the sheet stays open.
        if (searchIntroActivity.shareIntents.size() > 0) {
            Intent intent = searchIntroActivity.shareIntents.get(paramInt1);
            if (Objects.requireNonNull(intent.getAction()).equalsIgnoreCase(MediaStore.ACTION_IMAGE_CAPTURE)) {
                searchIntroActivity.launchCamera();
            } else {
                searchIntroActivity.startActivityForResult(intent, 1);
            }
            if (searchIntroActivity.bottomSheetDialog != null)
                searchIntroActivity.bottomSheetDialog.cancel();
        }
    }

}
