// Stand-in for CarouselView (com.synnapps.carouselview is not served here).
package com.synnapps.carouselview;

import android.widget.ImageView;

/** Fills the image of a carousel page. */
public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
