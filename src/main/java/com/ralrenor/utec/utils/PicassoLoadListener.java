/*
 * Ignores every failed image load that Picasso reports. Callers use the one instance created in
 * the static initializer.
 */
package com.ralrenor.utec.utils;

import android.net.Uri;

import com.squareup.picasso.Picasso;

public final class PicassoLoadListener implements Picasso.Listener {
    public static final PicassoLoadListener instance;

    @Override
    public final void onImageLoadFailed(final Picasso picasso, final Uri uri, final Exception exception) {
        // Load failures are ignored.
    }

    static {
        instance = new PicassoLoadListener();
    }
}
