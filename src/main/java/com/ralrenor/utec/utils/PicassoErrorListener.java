/*
 * A Picasso listener whose failure callback does nothing, so failed image loads pass silently. One
 * shared instance is created when the class loads.
 */
package com.ralrenor.utec.utils;

import android.net.Uri;

import com.squareup.picasso.Picasso;

public final class PicassoErrorListener implements Picasso.Listener {
    public static final PicassoErrorListener instance;

    @Override
    public final void onImageLoadFailed(final Picasso picasso, final Uri uri, final Exception exception) {
        // Load failures are ignored.
    }

    static {
        instance = new PicassoErrorListener();
    }
}
