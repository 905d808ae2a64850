/*
 * Handles a tap on one of the fragment's share-intent options. The image-capture intent goes
 * through launchCamera, and any other intent is started for a result with request code 1.
 * Afterwards the bottom sheet is cancelled.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class ImageIntentClickListener implements RecyclerViewClickListener {


    public final MyAccountFragment myAccountFragment;

    public ImageIntentClickListener(MyAccountFragment myAccountFragment) {
        this.myAccountFragment = myAccountFragment;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int id) {
        // position indexes shareIntents directly, so it must follow the list's order. An empty
        // list turns the click into a no-op.
        if (myAccountFragment.shareIntents.size() > 0) {
            Intent shareIntent = myAccountFragment.shareIntents.get(position);
            // requireNonNull throws NullPointerException for an intent that has no action.
            if (Objects.requireNonNull(shareIntent.getAction()).equalsIgnoreCase(MediaStore.ACTION_IMAGE_CAPTURE)) {
                myAccountFragment.launchCamera();
            } else {
                myAccountFragment.startActivityForResult(shareIntent, 1);
            }
            if(myAccountFragment.bottomSheetDialog != null) {
                myAccountFragment.bottomSheetDialog.cancel();
            }
        }
    }
}
