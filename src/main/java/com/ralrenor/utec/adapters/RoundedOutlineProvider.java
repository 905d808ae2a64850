/*
 * Gives a view a rounded rectangle outline with corner radius 20. The rectangle runs 20 pixels
 * past the bottom edge, so only the top two corners fall inside the view rounded.
 */
package com.ralrenor.utec.adapters;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundedOutlineProvider extends ViewOutlineProvider {

    public RoundedOutlineProvider(PlansInfoGalleryCarouselAdapter adapter) {
    }
    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0,
                0,
                view.getWidth(),
                (int)(view.getHeight() + 20.0F),
                20.0F);
    }
}
