/*
 * On a pager item click, starts ServicesPlanImageGalleryActivity with the activity's carouselItems
 * under the extra "listImages" and the clicked index under "POSITION".
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.views.ClickableViewPager;

import java.util.ArrayList;

public final class AllPlansCarouselItemClickListener implements ClickableViewPager.OnItemClickListener {
    public final AllPlansIntroActivity activity;

    public AllPlansCarouselItemClickListener(final AllPlansIntroActivity argActivity){
        activity = argActivity;
    }

    @Override
    public final void onItemClick(int pos) {
        Intent intent = new Intent(activity, ServicesPlanImageGalleryActivity.class);
        // The cast throws ClassCastException unless carouselItems is an ArrayList at run time, and
        // its elements must be Parcelable to go into the Intent.
        intent.putParcelableArrayListExtra("listImages",
                (ArrayList) activity.carouselItems);
        intent.putExtra("POSITION", pos);
        activity.startActivity(intent);
    }
}
