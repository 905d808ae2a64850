/*
 * Moves the project image gallery one image forward. It shows the back arrow and hides the next
 * arrow once the activity's currentPosition is the last index of images.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.view.View;

import java.util.ArrayList;

public final class NextImageClickListener implements View.OnClickListener {
    public final PartnerProjectImageViewActivity activity;
    public final ArrayList images;

    public NextImageClickListener(PartnerProjectImageViewActivity activity, ArrayList images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public final void onClick(View view) {
        // The scroll is posted to the list, so the runnable reads currentPosition when it runs,
        // not when the tap happens.
        activity.binding.imagesList.post(new ScrollToNextImageRunnable(activity));
        activity.binding.backImage.setVisibility(View.VISIBLE);
        // With 5 images, currentPosition 4 is the last index and hides the next arrow.
        if (activity.currentPosition == images.size() - 1) {
            activity.binding.nextImage.setVisibility(View.INVISIBLE);
        }
    }
}
