/*
 * Scrolls the project image list one item forward from the activity's currentPosition.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

public final class ScrollToNextImageRunnable implements Runnable {
    public final PartnerProjectImageViewActivity activity;

    public ScrollToNextImageRunnable(PartnerProjectImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // For example, currentPosition 2 scrolls smoothly to position 3.
        activity.binding.imagesList.smoothScrollToPosition(activity.currentPosition + 1);
    }
}
