/*
 * Posted work that smooth-scrolls the activity's imagesList to a stored position; it reads the
 * binding only when it runs, so the binding must already be inflated.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

public final class PartnerProjectImageScrollRunnable implements Runnable {
    public final PartnerProjectImageViewActivity activity;
    public final int position;

    public PartnerProjectImageScrollRunnable(PartnerProjectImageViewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        activity.binding.imagesList.smoothScrollToPosition(position);
    }
}
