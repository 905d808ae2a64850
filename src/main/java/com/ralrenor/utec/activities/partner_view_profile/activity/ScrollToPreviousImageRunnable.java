/*
 * Scrolls the project image list one item back from the activity's currentPosition.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

public final class ScrollToPreviousImageRunnable implements Runnable {
    public final PartnerProjectImageViewActivity activity;

    public ScrollToPreviousImageRunnable(PartnerProjectImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // For example, currentPosition 2 scrolls smoothly to position 1.
        activity.binding.imagesList.smoothScrollToPosition(activity.currentPosition - 1);
    }
}
