/*
 * Moves the project image gallery one image back. It shows the next arrow and hides the back arrow
 * when the move reaches the start.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.view.View;

public final class PreviousImageClickListener implements View.OnClickListener {
    public final PartnerProjectImageViewActivity activity;

    public PreviousImageClickListener(PartnerProjectImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The posted runnable reads currentPosition when it runs and scrolls to currentPosition
        // minus one.
        activity.binding.imagesList.post(new ScrollToPreviousImageRunnable(activity));
        activity.binding.nextImage.setVisibility(View.VISIBLE);
        // The previous image becomes the first one, so there is nothing further back
        if (activity.currentPosition <= 1) {
            // For example, with currentPosition 1 the list scrolls to 0 and the back arrow is
            // hidden.
            activity.binding.backImage.setVisibility(View.INVISIBLE);
        }
    }
}
