/*
 * Routes a tap on a design element of the image search intro screen, reading the element at the
 * tapped position from the activity's shared list.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.io.Serializable;

/**
 * {@link RecyclerViewClickListener} for the design element items of the {@link ImageSearchIntroActivity}.
 * Opens the style list for an item without image and resource path, otherwise the element's detail screen.
 *
 * @see RecyclerViewClickListener
 */
public final class ImageSearchTrendingItemClickListener implements RecyclerViewClickListener {

    public final ImageSearchIntroActivity activity;

    public ImageSearchTrendingItemClickListener(final ImageSearchIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        // Only click type -1 is acted on; any other type leaves the screen as it is.
        switch (clickType) {
            case -1: {
                // Both paths empty marks the trailing element that the design element list
                // listener appends after the loaded ones, so it opens the style list with type 1.
                if (TextUtils.isEmpty(this.activity.designElements.get(position).getImagePath()) && TextUtils.isEmpty(this.activity.designElements.get(position).getResourcePath())) {
                    Intent intent = new Intent(this.activity, AllStyleActivity.class);
                    intent.putExtra("type", 1);
                    this.activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(this.activity, DesignElementDetailActivity.class);
                    intent.putExtra("styleName", "elevation");
                    intent.putExtra("DESIGN_ELEMENT_NAME", this.activity.designElements.get(position).getName());
                    intent.putExtra("DESIGN_ELEMENT_RESOURCE_PATH", this.activity.designElements.get(position).getResourcePath());
                    intent.putExtra("POSITION", position);
                    Bundle bundleObject = new Bundle();
                    // The whole list goes along with the tapped position, so the detail screen can
                    // index into the same list; the cast needs the list implementation to be
                    // serializable.
                    bundleObject.putSerializable("ARRAYLIST", (Serializable) this.activity.designElements);
                    intent.putExtra("BUNDLE", bundleObject);
                    this.activity.startActivity(intent);
                    break;
                }
            }
        }

    }
}
