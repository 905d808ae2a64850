/*
 * Moves the gallery's view pager to the page whose item was tapped, using the adapter position as
 * the page index; the click id is ignored.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class ArticleGalleryPageClickListener implements RecyclerViewClickListener {
    public final ArticleGalleryView gallery;

    public ArticleGalleryPageClickListener(final ArticleGalleryView gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int id) {
        gallery.viewPager.setCurrentItem(position);
    }

}
